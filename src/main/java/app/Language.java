package app;

// Static state that Static clears under index 74.
public final class Language {
   public static Object texts;

   public static void cinitclone() {
   }

   static {
      Static.regClass(74);
      cinitclone();
   }
}
