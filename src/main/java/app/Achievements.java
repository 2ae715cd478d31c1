package app;

// Static state that Static clears under index 49.
public final class Achievements {
   public static Object items;

   public static void cinitclone() {
   }

   static {
      Static.regClass(49);
      cinitclone();
   }
}
