package app;

// Static state that Static clears under index 30.
public final class News {
   public static Object items;

   public static void cinitclone() {
   }

   static {
      Static.regClass(30);
      cinitclone();
   }
}
