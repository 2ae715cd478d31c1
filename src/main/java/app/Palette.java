package app;

// Static state that Static clears under index 70.
public final class Palette {
   public static Object colors, names, swatches, current;

   public static void cinitclone() {
   }

   static {
      Static.regClass(70);
      cinitclone();
   }
}
