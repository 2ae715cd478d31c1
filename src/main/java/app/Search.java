package app;

// Static state that Static clears under index 80.
public final class Search {
   public static Object results;
   public static boolean searching, done;

   public static void cinitclone() {
   }

   static {
      Static.regClass(80);
      cinitclone();
   }
}
