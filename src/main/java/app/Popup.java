package app;

// Static state that Static clears under index 3.
public final class Popup {
   public static Object instance, message;

   public static void cinitclone() {
   }

   static {
      Static.regClass(3);
      cinitclone();
   }
}
