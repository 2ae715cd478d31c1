package app;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import app.main.Game;

/**
 * A menu entry that draws an image loaded through ImageStore in place of text; showMenu lays such
 * entries out as a grid.
 */
public final class MenuImage extends MenuEntry {
   private Image image;

   public MenuImage(String imagePath, String label, Action action) {
      super(label, action, null);
      this.image = ImageStore.load(imagePath);
   }

   /**
    * Draws the whole image centred on x and y.
    */
   public final void draw(Graphics graphics, int x, int y) {
      // Transform 0 draws the image as loaded, with no rotation or mirroring.
      graphics.drawRegion(this.image, 0, 0, this.image.getWidth(), this.image.getHeight(), 0, x, y, Graphics.HCENTER | Graphics.VCENTER);
   }

   public static void showMenu(Vector items) {
      // The cell is square: an iconScale of 2 and a cellSize of 24 give 48, and a large screen
      // adds a third for 64, using integer division.
      int size = Config.iconScale * BaseScreen.cellSize;
      if(Game.largeScreen) {
         size += size / 3;
      }

      PopupMenu.getInstance().showGrid(items, Game.pad, size, size);
   }
}
