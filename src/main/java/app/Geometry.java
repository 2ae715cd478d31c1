package app;

import javax.microedition.lcdui.Image;

/**
 * Image and record helpers of the zone, and the distance used to judge closeness.
 */
public final class Geometry {
   public static int[] points;
   public static int[] rects;
   public static int[] sizes;
   public static int[] offsets;
   public static int[] clips;

   // Decodes image bytes; bad or missing data gives a blank 24 x 24 placeholder.
   public static Image createImage(byte[] data) {
      try {
         return Image.createImage(data, 0, data.length);
      } catch(Exception e) {
         return Image.createImage(24 * BaseScreen.scale, 24 * BaseScreen.scale);
      }
   }

   // Stores data as the RMS record name, replacing what was there.
   public static void saveRecord(String name, byte[] data) {
      Storage.write(name, data);
   }

   // Straight-line distance, rounded down (integer square root).
   public static int distance(int x1, int y1, int x2, int y2) {
      int dx = x2 - x1;
      int dy = y2 - y1;
      int n = dx * dx + dy * dy;
      int r = 0;
      for(int bit = 1 << 30; bit != 0; bit >>= 2) {
         if(n >= r + bit) {
            n -= r + bit;
            r = (r >> 1) + bit;
         } else {
            r >>= 1;
         }
      }
      return r;
   }

   public static void cinitclone() {
      // Nothing to set up: every field starts at its default.
   }

   static {
      Static.regClass(58);
      cinitclone();
   }
}
