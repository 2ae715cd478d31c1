package app;

// Static state that Static clears under index 76.
public final class Credits {
   public static Object lines;

   public static void cinitclone() {
   }

   static {
      Static.regClass(76);
      cinitclone();
   }
}
