package app;

// Static state that Static clears under index 21.
public final class Settings {
   public static Object values, language;
   public static int volume;
   public static boolean dirty;

   public static void cinitclone() {
   }

   static {
      Static.regClass(21);
      cinitclone();
   }
}
