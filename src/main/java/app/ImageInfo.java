package app;

import javax.microedition.lcdui.Image;

/**
 * An object picture and its size in unscaled pixels.
 */
public final class ImageInfo {
   public int width;
   public int height;
   public Image image;

   public ImageInfo() {
   }
}
