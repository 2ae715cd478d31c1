package app;

// Static state that Static clears under index 92.
public final class Scheduler {
   public static int interval;
   public static Object tasks, timer;

   public static void cinitclone() {
   }

   static {
      Static.regClass(92);
      cinitclone();
   }
}
