package app;

// Static state that Static clears under index 87.
public final class Transfer {
   public static Object payload, reply;
   public static int state, attempts, delay;

   public static void cinitclone() {
   }

   static {
      Static.regClass(87);
      cinitclone();
   }
}
