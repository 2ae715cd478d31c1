package app;

// Static state that Static clears under index 57.
public final class Clock {
   public static Object listeners, timer;
   public static int interval;

   public static void cinitclone() {
   }

   static {
      Static.regClass(57);
      cinitclone();
   }
}
