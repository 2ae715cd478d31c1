package app;

/**
 * The cursor of a list or grid: a window of viewW x viewH over cells laid out cellW x cellH in
 * rows contentW wide. position and scrollY are the same vertical offset; limit is its maximum.
 */
public final class Scroll {
   public static int position;
   public static int scrollY;
   public static int limit;
   public static int target;
   public static int max;
   public static int step;
   public boolean visible;
   public boolean active;
   public int cursorY;
   public int index;
   private int x;
   private int y;
   private int cellW;
   private int cellH;
   private int columns;
   private int viewW;
   private int viewH;
   private int count;

   public final void setup(int x, int y, int cellW, int cellH, int contentW, int contentH, int viewW, int viewH, int count) {
      this.x = x;
      this.y = y;
      this.cellW = cellW;
      this.cellH = cellH;
      this.columns = cellW > 0 && contentW >= cellW ? contentW / cellW : 1;
      this.viewW = viewW;
      this.viewH = viewH;
      this.count = count;
      limit = contentH - viewH > 0 ? contentH - viewH : 0;
      this.visible = true;
      this.active = true;
      this.index = 0;
      position = scrollY = 0;
      this.moveTo(0);
   }

   // Scrolls just enough to show the cell at index, and puts the cursor on it.
   public final void moveTo(int index) {
      this.index = index;
      int top = index / this.columns * this.cellH;
      if(top < position) {
         position = top;
      } else if(top + this.cellH > position + this.viewH) {
         position = top + this.cellH - this.viewH;
      }
      if(position > limit) {
         position = limit;
      }
      if(position < 0) {
         position = 0;
      }
      scrollY = position;
      this.cursorY = this.y + top - position;
   }

   public final void setPosition(int index) {
      this.moveTo(index);
   }

   // The cell under a screen point, or -1.
   public final int hit(int px, int py) {
      if(!this.active || px < this.x || py < this.y || px >= this.x + this.viewW || py >= this.y + this.viewH || this.cellW <= 0 || this.cellH <= 0) {
         return -1;
      }
      int column = (px - this.x) / this.cellW;
      if(column >= this.columns) {
         return -1;
      }
      int i = (py - this.y + position) / this.cellH * this.columns + column;
      return i < this.count ? i : -1;
   }

   public final int count() {
      return this.count;
   }

   public static void cinitclone() {
      position = scrollY = limit = target = max = step = 0;
   }

   static {
      Static.regClass(68);
      cinitclone();
   }
}
