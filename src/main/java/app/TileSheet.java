package app;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Cuts an image into tiles of w x h, numbered down each column and then across.
 */
public final class TileSheet {
   public int count;
   private final Image image;
   private final int w;
   private final int h;
   private final int rows;

   public TileSheet(Image image, int w, int h) {
      this.image = image;
      this.w = w;
      this.h = h;
      this.rows = Math.max(1, image.getHeight() / h);
      this.count = this.rows * Math.max(1, image.getWidth() / w);
   }

   // Draws tile index at (x, y) with an lcdui Sprite transform and anchor; out-of-range indices
   // (such as -1, no tile) draw nothing.
   public final void draw(int index, int x, int y, int transform, int anchor, Graphics g) {
      if(index >= 0 && index < this.count) {
         g.drawRegion(this.image, index / this.rows * this.w, index % this.rows * this.h, this.w, this.h, transform, x, y, anchor == 0 ? Graphics.TOP | Graphics.LEFT : anchor);
      }
   }
}
