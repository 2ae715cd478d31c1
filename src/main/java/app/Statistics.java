package app;

// Static state that Static clears under index 60.
public final class Statistics {
   public static Object values;

   public static void cinitclone() {
   }

   static {
      Static.regClass(60);
      cinitclone();
   }
}
