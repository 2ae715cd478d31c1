package app;

// Static state that Static clears under index 82.
public final class Viewport {
   public static int x, y, width, height, clipX, clipY;

   public static void cinitclone() {
   }

   static {
      Static.regClass(82);
      cinitclone();
   }
}
