package app;

// Static state that Static clears under index 64.
public final class Rules {
   public static Object pages;

   public static void cinitclone() {
   }

   static {
      Static.regClass(64);
      cinitclone();
   }
}
