package app;

// Static state that Static clears under index 40.
public final class MenuBar {
   public static Object items;

   public static void cinitclone() {
   }

   static {
      Static.regClass(40);
      cinitclone();
   }
}
