package app;

// Static state that Static clears under index 93.
public final class Alerts {
   public static boolean enabled;

   public static void cinitclone() {
   }

   static {
      Static.regClass(93);
      cinitclone();
   }
}
