package app;

import javax.microedition.lcdui.Graphics;

import app.main.Game;

/**
 * Draws a centred summary of one FriendEntry on top of the current game view. It shows the entry's
 * image, then its name, a count with a percentage, a level and an item label one line spacing
 * apart, and below them the item's icon when one is set. All values are fixed at construction and
 * only read by drawSummary. The x and y arguments are not used for placement.
 */
public final class SummaryPanel extends MenuCommand {
  private final byte count;
  
  private final FriendEntry unit;
  
  private final byte percent;
  
  private final int level;
  
  private final short itemId;
  
  SummaryPanel(FriendEntry unit, byte count, byte percent, int level, short itemId) {
    super(null, 0);
    this.unit = unit;
    this.count = count;
    this.percent = percent;
    this.level = level;
    this.itemId = itemId;
  }
  
  public final void drawSummary(Graphics graphics, int x, int y) {
    // The game view is painted first so the summary text lands over it rather than being covered.
    Game.view.paint(graphics);
    // With scale 2 the scale terms add 10*2 + 30*1 = 50 to the margins and offset; with scale 1
    // the 30 term drops to zero.
    int top = (Layout.topMargin + (BaseScreen.margin << 1)) + 10 * BaseScreen.scale + 30 * (BaseScreen.scale - 1) + GridMenu.offsetY;
    byte spacing = BaseScreen.lineSpacing;
    this.unit.draw(graphics, Game.screenWidth / 2, top, false);
    Game.view.textRenderer.drawString(graphics, CommandIds.LABEL_NAME + this.unit.name, Game.screenWidth / 2, top + spacing, 2);
    // The count and percent are joined into one row, e.g. count 7 and percent 35 give "7 (35%)"
    // after the label.
    Game.view.textRenderer.drawString(graphics, CommandIds.labels[3] + this.count + " (" + this.percent + "%)", Game.screenWidth / 2, top + (spacing << 1), 2);
    Game.view.textRenderer.drawString(graphics, CommandIds.LABEL_LEVEL + this.level, Game.screenWidth / 2, top + 3 * spacing, 2);
    Game.view.textRenderer.drawString(graphics, CommandIds.LABEL_ITEM + ": ", Game.screenWidth / 2, top + (spacing << 2), 2);
    // An itemId of -1 means no item, so only the label is drawn; the icon goes two spacings below
    // it, leaving row five empty.
    if (this.itemId != -1)
      Icons.get(this.itemId).draw(graphics, Game.screenWidth / 2, top + 6 * spacing, 3); 
  }
}
