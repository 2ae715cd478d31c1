package app;

import javax.microedition.lcdui.Graphics;

import app.main.Game;

/**
 * An icon menu cell that shows its label in place of an icon.
 */
public final class MenuLabel extends MenuEntry {
   public MenuLabel(String label, Action action) {
      super(label, action, null);
   }

   public final void draw(Graphics g, int x, int y) {
      g.setColor(0xFFFFFF);
      Game.font.drawString(g, this.label, x, y - Game.font.height() / 2, Graphics.TOP | Graphics.HCENTER);
   }

   // The label already stands in the icon's place.
   public final void drawLabel(Graphics g, int x, int y) {
   }
}
