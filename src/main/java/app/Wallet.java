package app;

// Static state that Static clears under index 51.
public final class Wallet {
   public static Object entries;

   public static void cinitclone() {
   }

   static {
      Static.regClass(51);
      cinitclone();
   }
}
