package app;

// Static state that Static clears under index 19.
public final class Chooser {
   public static Object options;
   public static int selected, offset;
   public static boolean open, changed;

   public static void cinitclone() {
   }

   static {
      Static.regClass(19);
      cinitclone();
   }
}
