/*
 * Single shared popup, opened by showList as one column three quarters of the screen wide, or by
 * showGrid as cells widened to fit their labels. Both go through open, which sizes the panel,
 * centres it above the soft-key bar and sets Game.popup. handleInput moves index by a row or a
 * step with wrap, or hit-tests taps. choose clears the popup and closeHandler before running the
 * item, while close runs closeHandler once. paint keeps top so the selected row stays visible and
 * draws OK and Cancel on the soft-key bar.
 */
package app;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import app.main.Game;

/**
 * The popup over the current screen: a list of labels, or a grid of icon cells. Choosing an item
 * closes the popup, then runs the item's action or hands its action id to the current screen's
 * delegateEvent.
 */
public final class PopupMenu extends BaseScreen {
   /**
    * Run only by close, after Cancel, an empty list or a tap outside. open and choose clear it, so
    * it must be set after showList or showGrid.
    */
   public static Action closeHandler;
   private static PopupMenu instance;
   public int x;
   public int y;
   public int width;
   public int height;
   private Vector items;
   private boolean grid;
   private int cellW;
   private int cellH;
   private int columns;
   private int index;
   // The first row shown: only the rows that fit above the soft-key bar are, and paint keeps the
   // selected one among them.
   private int top;

   public static PopupMenu getInstance() {
      if(instance == null) {
         instance = new PopupMenu();
      }
      return instance;
   }

   public final void showList(Vector items, int mode) {
      // Cells are three quarters of the screen wide: a 240-pixel screen gives 180-pixel rows, each
      // font height plus 6 tall.
      this.open(items, false, Game.screenWidth * 3 / 4, Game.font.height() + 6);
   }

   public final void show(Vector items, int mode) {
      this.showList(items, mode);
   }

   // Cells are widened to their longest label.
   public final void showGrid(Vector items, TextRenderer font, int cellW, int cellH) {
      for(int i = 0; i < items.size(); ++i) {
         // A label 50 wide, with cellW 40, widens every cell to 56.
         cellW = Math.max(cellW, Game.font.stringWidth(((MenuCommand)items.elementAt(i)).label) + 6);
      }
      // Adds one font line under the icon for the label.
      this.open(items, true, cellW, cellH + Game.font.height());
   }

   public final void show(Vector items, TextRenderer font, int cellW, int cellH) {
      this.showGrid(items, font, cellW, cellH);
   }

   private void open(Vector items, boolean grid, int cellW, int cellH) {
      this.items = items;
      this.grid = grid;
      this.cellW = cellW;
      this.cellH = cellH;
      this.index = 0;
      this.top = 0;
      // As many cells as fit in the width less 12, capped at the item count, with at least 1. A
      // 240 screen with 56-pixel cells fits 4 columns, but 3 items give 3.
      this.columns = grid ? Math.max(1, Math.min(items.size(), (Game.screenWidth - 12) / cellW)) : 1;
      // Rounds the rows up, then caps them at the rows that fit above the bar. 10 items in 4
      // columns make 3 rows; an empty list makes 0 rows and a 12-pixel panel.
      int rows = Math.min((items.size() + this.columns - 1) / this.columns, Math.max(1, (Game.screenHeight - Game.bottomBar - 12) / cellH));
      this.width = this.columns * cellW + 12;
      this.height = rows * cellH + 12;
      this.x = (Game.screenWidth - this.width) / 2;
      this.y = (Game.screenHeight - Game.bottomBar - this.height) / 2;
      // A panel taller than the space is pinned to the top rather than pushed off screen.
      if(this.y < 0) {
         this.y = 0;
      }
      closeHandler = null;
      Game.popup = this;
   }

   public final void close() {
      // The handler is taken and cleared before it runs, so it can reopen the popup or set a new
      // handler without being run twice.
      Game.popup = null;
      Action handler = closeHandler;
      closeHandler = null;
      if(handler != null) {
         handler.execute();
      }
   }

   /**
    * Unlike MenuCommand.execute, an item without an action goes to delegateEvent; closeHandler is
    * dropped without running.
    */
   private void choose(int i) {
      MenuCommand item = (MenuCommand)this.items.elementAt(i);
      Game.popup = null;
      closeHandler = null;
      if(item.action != null) {
         item.action.execute();
      } else if(Game.screen != null) {
         Game.screen.delegateEvent(item.actionId, item.arg);
      }
   }

   public final void handleInput() {
      int n = this.items.size();
      // An empty list closes on the first input.
      if(n == 0 || Game.keyPressed(Game.KEY_SOFT_RIGHT)) {
         this.close();
      } else if(Game.keyPressed(2)) {
         // Moves a whole row, wrapping modulo the item count rather than the row count. With 10
         // items in 4 columns, up from 1 gives 7 and down from 9 gives 3.
         this.index = (this.index - this.columns + n) % n;
      } else if(Game.keyPressed(8)) {
         this.index = (this.index + this.columns) % n;
      } else if(Game.keyPressed(4)) {
         // Left and right step one item with wrap.
         this.index = (this.index + n - 1) % n;
      } else if(Game.keyPressed(6)) {
         this.index = (this.index + 1) % n;
      } else if(Game.keyPressed(5) || Game.keyPressed(Game.KEY_SOFT_LEFT)) {
         this.choose(this.index);
      } else if(Game.pointerTap) {
         Game.pointerTap = false;
         int column = (Game.pointerX - this.x - 6) / this.cellW;
         // Turns the tap into a row below top times columns plus a column. With x 10, y 20, 56 by
         // 70 cells and 4 columns, a tap at (130, 100) gives column 2 and row 1, so item 6.
         int i = ((Game.pointerY - this.y - 6) / this.cellH + this.top) * this.columns + column;
         if(Game.pointerY >= Game.screenHeight - Game.bottomBar && Game.pointerX < Game.screenWidth / 2) {
            // OK on the soft-key bar.
            this.choose(this.index);
         } else if(Game.pointerX >= this.x + 6 && Game.pointerY >= this.y + 6 && Game.pointerY < this.y + this.height - 6 && column < this.columns && i < n) {
            this.choose(i);
         } else {
            this.close();
         }
      }
   }

   public final void paint(Graphics g) {
      g.setClip(0, 0, Game.screenWidth, Game.screenHeight);
      Layout.drawPanelBox(g, this.x, this.y, this.width, this.height);
      // Counts the rows that fit in the panel.
      int shown = (this.height - 12) / this.cellH;
      // Keeps the selected row between top and top + shown - 1. With shown 3, top 0 and the
      // selection on row 4: max(min(0, 4), 4 - 3 + 1) = 2.
      this.top = Math.max(Math.min(this.top, this.index / this.columns), this.index / this.columns - shown + 1);
      for(int i = this.top * this.columns; i < this.items.size() && i < (this.top + shown) * this.columns; ++i) {
         int cx = this.x + 6 + i % this.columns * this.cellW;
         int cy = this.y + 6 + (i / this.columns - this.top) * this.cellH;
         if(i == this.index) {
            g.setColor(Theme.highlight);
            g.fillRect(cx, cy, this.cellW, this.cellH);
         }
         MenuCommand item = (MenuCommand)this.items.elementAt(i);
         // MenuEntry cells draw their picture centred in the part above the label line. Other grid
         // items paint from the cell corner, and list rows show only the label.
         if(this.grid && item instanceof MenuEntry) {
            int iconH = this.cellH - Game.font.height();
            ((MenuEntry)item).draw(g, cx + this.cellW / 2, cy + iconH / 2);
            ((MenuEntry)item).drawLabel(g, cx + this.cellW / 2, cy + iconH);
         } else if(this.grid) {
            item.paint(g, cx, cy);
         } else {
            Game.font.drawString(g, item.label, cx + 4, cy + 3, 0);
         }
      }
      // Resets the clip so the soft-key bar below the panel is drawn whole.
      g.setClip(0, 0, Game.screenWidth, Game.screenHeight);
      g.setColor(0x202840);
      g.fillRect(0, Game.screenHeight - Game.bottomBar, Game.screenWidth, Game.bottomBar);
      Game.font.drawString(g, Texts.okLabel, 3, Game.screenHeight - Game.bottomBar + 2, 0);
      Game.font.drawString(g, Texts.cancelLabel, Game.screenWidth - 3 - Game.font.stringWidth(Texts.cancelLabel), Game.screenHeight - Game.bottomBar + 2, 0);
   }
}
