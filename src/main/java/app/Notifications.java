package app;

// Static state that Static clears under index 59.
public final class Notifications {
   public static Object queue;

   public static void cinitclone() {
   }

   static {
      Static.regClass(59);
      cinitclone();
   }
}
