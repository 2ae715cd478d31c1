package app;

// Static state that Static clears under index 89.
public final class Emoticons {
   public static Object images;

   public static void cinitclone() {
   }

   static {
      Static.regClass(89);
      cinitclone();
   }
}
