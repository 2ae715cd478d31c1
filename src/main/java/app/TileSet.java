package app;

import javax.microedition.lcdui.Image;

/**
 * The zone tile image, one column of 24-pixel tiles, and the version it was stored under.
 */
public final class TileSet {
   public short version;
   public Image image;

   public TileSet() {
   }
}
