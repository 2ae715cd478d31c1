package app;

// Static state that Static clears under index 6.
public final class Notice {
   public static Object instance;

   public static void cinitclone() {
   }

   static {
      Static.regClass(6);
      cinitclone();
   }
}
