package app;

// Static state that Static clears under index 29.
public final class Help {
   public static Object pages;

   public static void cinitclone() {
   }

   static {
      Static.regClass(29);
      cinitclone();
   }
}
