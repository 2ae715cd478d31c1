package app;

// Static state that Static clears under index 15.
public final class Inbox {
   public static Object instance;

   public static void cinitclone() {
   }

   static {
      Static.regClass(15);
      cinitclone();
   }
}
