package app;

// Static state that Static clears under index 10.
public final class ScoreBoard {
   public static int total;
   public static Object rows;

   public static void cinitclone() {
   }

   static {
      Static.regClass(10);
      cinitclone();
   }
}
