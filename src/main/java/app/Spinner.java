package app;

// Static state that Static clears under index 88.
public final class Spinner {
   public static int frame, frameCount;
   public static Object images;
   public static boolean visible, spinning;

   public static void cinitclone() {
   }

   static {
      Static.regClass(88);
      cinitclone();
   }
}
