package app;

// Static state that Static clears under index 47.
public final class Gift {
   public static Object items;

   public static void cinitclone() {
   }

   static {
      Static.regClass(47);
      cinitclone();
   }
}
