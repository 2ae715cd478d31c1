package app;

// Static state that Static clears under index 67.
public final class Registration {
   public static Object form;

   public static void cinitclone() {
   }

   static {
      Static.regClass(67);
      cinitclone();
   }
}
