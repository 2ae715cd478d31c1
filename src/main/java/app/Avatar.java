package app;

// Static state that Static clears under index 38.
public final class Avatar {
   public static Object images, names;

   public static void cinitclone() {
   }

   static {
      Static.regClass(38);
      cinitclone();
   }
}
