package app;

// Static state that Static clears under index 66.
public final class Login {
   public static Object userField, passwordField, rememberBox;

   public static void cinitclone() {
   }

   static {
      Static.regClass(66);
      cinitclone();
   }
}
