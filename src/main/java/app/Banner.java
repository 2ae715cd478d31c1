package app;

// Static state that Static clears under index 11.
public final class Banner {
   public static Object text;
   public static int offset, speed;

   public static void cinitclone() {
   }

   static {
      Static.regClass(11);
      cinitclone();
   }
}
