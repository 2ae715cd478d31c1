package app;

// Static state that Static clears under index 75.
public final class About {
   public static Object lines;

   public static void cinitclone() {
   }

   static {
      Static.regClass(75);
      cinitclone();
   }
}
