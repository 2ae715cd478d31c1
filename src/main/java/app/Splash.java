package app;

// Static state that Static clears under index 42.
public final class Splash {
   public static Object image;

   public static void cinitclone() {
   }

   static {
      Static.regClass(42);
      cinitclone();
   }
}
