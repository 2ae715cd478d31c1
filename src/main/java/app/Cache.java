package app;

// Static state that Static clears under index 83.
public final class Cache {
   public static Object entries;

   public static void cinitclone() {
   }

   static {
      Static.regClass(83);
      cinitclone();
   }
}
