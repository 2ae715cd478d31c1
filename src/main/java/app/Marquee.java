package app;

// Static state that Static clears under index 46.
public final class Marquee {
   public static Object text, image;
   public static int x, width, speed;

   public static void cinitclone() {
   }

   static {
      Static.regClass(46);
      cinitclone();
   }
}
