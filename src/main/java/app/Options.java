package app;

// Static state that Static clears under index 73.
public final class Options {
   public static Object items;

   public static void cinitclone() {
   }

   static {
      Static.regClass(73);
      cinitclone();
   }
}
