package app;

// Static state that Static clears under index 26.
public final class Badge {
   public static Object images;
   public static int value, frame;

   public static void cinitclone() {
   }

   static {
      Static.regClass(26);
      cinitclone();
   }
}
