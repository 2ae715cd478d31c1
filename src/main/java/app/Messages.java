package app;

// Static state that Static clears under index 79.
public final class Messages {
   public static Object items;

   public static void cinitclone() {
   }

   static {
      Static.regClass(79);
      cinitclone();
   }
}
