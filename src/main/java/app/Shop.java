package app;

// Static state that Static clears under index 24.
public final class Shop {
   public static Object items, prices, images, categories, cart, buyCommand;

   public static void cinitclone() {
   }

   static {
      Static.regClass(24);
      cinitclone();
   }
}
