package app;

// Static state that Static clears under index 65.
public final class Inventory {
   public static Object items, icons;
   public static int count, selected, offset, capacity;

   public static void cinitclone() {
   }

   static {
      Static.regClass(65);
      cinitclone();
   }
}
