package app;

// Static state that Static clears under index 9.
public final class Hand {
   public static int size, selected, offset, dragIndex;
   public static Object cards, cardImages, backImage, suitImages, rankImages, highlight, groups, sorted, owner;

   public static void cinitclone() {
   }

   static {
      Static.regClass(9);
      cinitclone();
   }
}
