package app;

/**
 * The hint text shown over the zone map; hide drops it.
 */
public final class Tooltip {
   public static String text;

   public static void hide() {
      text = null;
   }

   public static void cinitclone() {
      text = null;
   }

   static {
      Static.regClass(12);
      cinitclone();
   }
}
