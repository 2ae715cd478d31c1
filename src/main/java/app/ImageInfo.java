package app;

import javax.microedition.lcdui.Image;

/**
 * An object picture and its width in unscaled pixels.
 */
public final class ImageInfo {
   public int width;
   public Image image;

   public ImageInfo() {
   }
}
