package app;

// Static state that Static clears under index 81.
public final class Blocklist {
   public static Object entries;

   public static void cinitclone() {
   }

   static {
      Static.regClass(81);
      cinitclone();
   }
}
