package app;

/**
 * The guide's dialog (Game.dialog). GridMenu opens it only while Game.hasDialog is set, and
 * nothing sets that: only the members GridMenu and Static name are here, and they show nothing.
 */
public final class Prompt {
   public static Prompt instance;
   public static int stage;
   public static boolean active;
   public static boolean closing;

   public static void cinitclone() {
   }

   static {
      Static.regClass(4);
      cinitclone();
   }

   public final void start(Object target) {
   }

   public final void open(Object target) {
   }
}
