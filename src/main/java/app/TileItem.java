package app;

import javax.microedition.lcdui.Graphics;

import app.main.Game;

/**
 * A tile type in the tile picker: shows the tile over its name and price; choosing it hands 17
 * and the type index to the zone screen, which makes it the tile to paint.
 */
public final class TileItem extends MenuCommand {
   private final int tile;

   public TileItem(String label, int tile, int index) {
      super(label, 17, index);
      this.tile = tile;
   }

   public final void paint(Graphics g, int x, int y) {
      if(World.tileSheet != null) {
         World.tileSheet.draw(this.tile, x + 2 * BaseScreen.scale, y + 2 * BaseScreen.scale, 0, 0, g);
      }
      Game.font.drawString(g, this.label, x + 2, y + 27 * BaseScreen.scale, 0);
   }
}
