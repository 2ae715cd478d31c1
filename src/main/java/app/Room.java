package app;

// Static state that Static clears under index 55.
public final class Room {
   public static Object players, name;

   public static void cinitclone() {
   }

   static {
      Static.regClass(55);
      cinitclone();
   }
}
