package app;

// Static state that Static clears under index 2.
public final class Ticker {
   public static int ticks;

   public static void cinitclone() {
   }

   static {
      Static.regClass(2);
      cinitclone();
   }
}
