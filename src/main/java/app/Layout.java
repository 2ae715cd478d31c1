package app;

import javax.microedition.lcdui.Graphics;

import app.main.Game;

/**
 * The framed panel that lists and grids are drawn in: a title bar with one tab per page, the
 * panel below it, and the boxes, frames, tooltip and quantity panel drawn inside it.
 */
public final class Layout {
   public static int titleHeight;
   public static int topMargin;
   public static int gap;
   public static int[] frameColors;
   public static String layoutText;
   public static Object rows;
   public static Object columns;
   public static Object widths;
   public static Object heights;
   public static Object cells;
   public static int margin;
   private static Layout instance;
   public int top;
   public int width;
   public int height;
   private int left;
   private String title;
   private int tabCount;
   private int tab;
   private int[] tabStates;

   public static Layout getInstance() {
      if(instance == null) {
         instance = new Layout();
      }
      return instance;
   }

   public final void setup(String label, int w, int h, int count) {
      this.setTitle(label, w, h + titleHeight, 0);
      this.tabCount = count;
      this.tabStates = new int[count];
   }

   public final void setTitle(String title, int w, int h, int index) {
      this.title = title;
      this.width = w;
      this.height = h;
      this.left = (Game.screenWidth - w) / 2;
      this.top = (Game.screenHeight - Game.bottomBar - h) / 2;
      if(this.top < 0) {
         this.top = 0;
      }
      // A panel set by its size has one tab (setup then gives it its pages), so index is 0.
      this.tabCount = 1;
      this.tabStates = new int[1];
      this.tab = 0;
   }

   public final void setTitle(String title, int index) {
      this.title = title;
      this.tab = index < this.tabCount ? index : 0;
   }

   // Action 4 marks a tab as focused from the grid (the tab row has the focus), 0 clears it.
   public final void sendAction(int action, int tab) {
      if(tab < this.tabStates.length) {
         this.tabStates[tab] = action;
      }
   }

   /**
    * The page step of a tap on the tab row: -1 left of the current tab, 1 right of it, else 0.
    */
   public final int pollAction() {
      if(Game.pointerY < this.top || Game.pointerY >= this.top + titleHeight || this.tabCount < 2) {
         return 0;
      }
      int tabWidth = this.width / this.tabCount;
      int tapped = (Game.pointerX - this.left) / tabWidth;
      if(Game.pointerX < this.left || tapped >= this.tabCount || tapped == this.tab) {
         return 0;
      }
      return tapped < this.tab ? -1 : 1;
   }

   public final void paint(Graphics g) {
      g.setClip(0, 0, Game.screenWidth, Game.screenHeight);
      drawPanelBox(g, this.left, this.top, this.width, this.height);
      int tabWidth = this.width / Math.max(1, this.tabCount);
      for(int i = 0; i < this.tabCount; ++i) {
         g.setColor(i == this.tab ? frameColors[1] : this.tabStates[i] == 4 ? frameColors[2] : frameColors[0]);
         g.fillRect(this.left + i * tabWidth + 1, this.top + 1, tabWidth - 2, titleHeight - 2);
         // The other tabs are the grid's other pages, under their own labels.
         if(i != this.tab && GridMenu.labels != null && GridMenu.labels.length == this.tabCount) {
            Game.pad.drawString(g, GridMenu.labels[i], this.left + i * tabWidth + tabWidth / 2, this.top + (titleHeight - Game.pad.height()) / 2, 2);
         }
      }
      Game.boldFont.drawString(g, this.title, this.left + this.tab * tabWidth + tabWidth / 2, this.top + (titleHeight - Game.boldFont.height()) / 2, 2);
   }

   public static void drawPanelBox(Graphics g, int x, int y, int w, int h) {
      g.setColor(frameColors[0]);
      g.fillRoundRect(x, y, w, h, 8, 8);
      g.setColor(frameColors[3]);
      g.drawRoundRect(x, y, w - 1, h - 1, 8, 8);
   }

   public static void drawCellBox(Graphics g, int x, int y, int w, int h) {
      g.setColor(frameColors[1]);
      g.fillRect(x + 1, y + 1, w - 2, h - 2);
   }

   public static void drawFrame(int x, int y, int w, int h, int color, Graphics g) {
      g.setColor(color);
      g.drawRect(x - 1, y - 1, w + 1, h + 1);
      g.drawRect(x - 2, y - 2, w + 3, h + 3);
   }

   public final void drawTooltip(Graphics g, int x, int y, int w, int h, int fill, int border, int style) {
      g.setColor(fill);
      g.fillRoundRect(x, y, w, h, 6 * style, 6 * style);
      g.setColor(border);
      g.drawRoundRect(x, y, w - 1, h - 1, 6 * style, 6 * style);
   }

   /**
    * The quantity picker under the selected cell: the arrows (lit while flashing), the amount and
    * its price line.
    */
   public final void drawPanel(Graphics g, int selectedIndex, int columns, int cellSize, int w, int h, int page, int quantity, String valueText, int leftFlash, int rightFlash) {
      int x = selectedIndex % columns * cellSize + cellSize / 2 - w / 2;
      if(x + GridMenu.originX < 0) {
         x = -GridMenu.originX;
      } else if(x + GridMenu.originX + w > Game.contentWidth) {
         x = Game.contentWidth - GridMenu.originX - w;
      }
      g.setClip(x, cellSize, w, h);
      this.drawTooltip(g, x, cellSize, w, h, frameColors[0], frameColors[3], 1);
      int row = h / 4;
      // The arrows' row is where GridMenu.handleInput takes their taps.
      int middle = cellSize + BaseScreen.margin + 3 + (h - 2 * BaseScreen.margin) * 3 / 8 + BaseScreen.fontHeight / 2;
      g.setColor(leftFlash > 0 ? 0xFFFF00 : 0xFFFFFF);
      g.fillTriangle(x + 8, middle, x + 18, middle - 6, x + 18, middle + 6);
      g.setColor(rightFlash > 0 ? 0xFFFF00 : 0xFFFFFF);
      g.fillTriangle(x + w - 8, middle, x + w - 18, middle - 6, x + w - 18, middle + 6);
      Game.boldFont.drawString(g, String.valueOf(quantity), x + w / 2, middle, 3);
      Game.font.drawString(g, valueText, x + w / 2, cellSize + 3 * row, 2);
   }

   public static void cinitclone() {
      titleHeight = 20;
      topMargin = 10;
      gap = 24;
      frameColors = new int[]{0x18243C, 0x2E4A7A, 0x283C60, 0xA0B0D0};
      margin = 4;
   }

   static {
      Static.regClass(72);
      cinitclone();
   }
}
