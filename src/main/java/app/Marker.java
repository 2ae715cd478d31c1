package app;

// Static state that Static clears under index 25.
public final class Marker {
   public static int count;

   public static void cinitclone() {
   }

   static {
      Static.regClass(25);
      cinitclone();
   }
}
