package app;

// Static state that Static clears under index 37.
public final class Animation {
   public static Object frames;
   public static int frame, frameCount, delay, elapsed, x, y, dx, dy;

   public static void cinitclone() {
   }

   static {
      Static.regClass(37);
      cinitclone();
   }
}
