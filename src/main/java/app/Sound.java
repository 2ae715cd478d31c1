package app;

// Static state that Static clears under index 39.
public final class Sound {
   public static int volume;
   public static Object player;

   public static void cinitclone() {
   }

   static {
      Static.regClass(39);
      cinitclone();
   }
}
