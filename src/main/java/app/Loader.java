package app;

// Static state that Static clears under index 16.
public final class Loader {
   public static boolean loading;
   public static int progress;
   public static Object queue, current;

   public static void cinitclone() {
   }

   static {
      Static.regClass(16);
      cinitclone();
   }
}
