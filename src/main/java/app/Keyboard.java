package app;

// Static state that Static clears under index 61.
public final class Keyboard {
   public static Object keyMap;
   public static boolean shift;

   public static void cinitclone() {
   }

   static {
      Static.regClass(61);
      cinitclone();
   }
}
