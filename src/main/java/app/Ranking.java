package app;

// Static state that Static clears under index 14.
public final class Ranking {
   public static Object entries;
   public static int position, score, page, pageCount, firstVisible, visibleCount, highlighted;

   public static void cinitclone() {
   }

   static {
      Static.regClass(14);
      cinitclone();
   }
}
