package app;

// Static state that Static clears under index 8.
public final class RummyTable {
   public static Object seats, hands, deck, discards;
   public static int turnIndex, roundIndex;

   public static void cinitclone() {
   }

   static {
      Static.regClass(8);
      cinitclone();
   }
}
