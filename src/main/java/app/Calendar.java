package app;

// Static state that Static clears under index 71.
public final class Calendar {
   public static Object days;

   public static void cinitclone() {
   }

   static {
      Static.regClass(71);
      cinitclone();
   }
}
