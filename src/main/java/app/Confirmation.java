package app;

// Static state that Static clears under index 5.
public final class Confirmation {
   public static Object instance;

   public static void cinitclone() {
   }

   static {
      Static.regClass(5);
      cinitclone();
   }
}
