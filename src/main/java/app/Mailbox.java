package app;

// Static state that Static clears under index 32.
public final class Mailbox {
   public static Object messages;

   public static void cinitclone() {
   }

   static {
      Static.regClass(32);
      cinitclone();
   }
}
