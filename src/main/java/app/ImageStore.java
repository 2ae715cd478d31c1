package app;

import javax.microedition.lcdui.Image;

/**
 * Loads the images shipped with the program; art that is missing is a blank image.
 */
public final class ImageStore {
   public static Image load(String path) {
      try {
         return Image.createImage(path);
      } catch (Exception e) {
         return Image.createImage(16, 16);
      }
   }
}
