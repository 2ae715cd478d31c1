package app;

// Static state that Static clears under index 91.
public final class Preferences {
   public static Object values;

   public static void cinitclone() {
   }

   static {
      Static.regClass(91);
      cinitclone();
   }
}
