package app;

/**
 * A hint text over the zone map. Nothing sets it, so none is shown; hide drops it.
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
