package app;

// Static state that Static clears under index 48.
public final class Leaderboard {
   public static Object entries;
   public static int page, selected;

   public static void cinitclone() {
   }

   static {
      Static.regClass(48);
      cinitclone();
   }
}
