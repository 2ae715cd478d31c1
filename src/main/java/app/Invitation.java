package app;

// Static state that Static clears under index 33.
public final class Invitation {
   public static Object pending;

   public static void cinitclone() {
   }

   static {
      Static.regClass(33);
      cinitclone();
   }
}
