package app;

import javax.microedition.lcdui.Graphics;

/**
 * The skin: the highlight of a selected row. Game.skin is the instance. Nothing turns enabled on,
 * so the soft-key bar is never drawn in the skin: drawCommands and paintCommands do nothing.
 */
public final class Theme {
   public static boolean enabled;
   public static Object font;
   public static int[] colors;
   public static int foreground;
   public static int background;
   public static int highlight;
   public static int border;
   public static int shadow;
   public static boolean bold;
   public static boolean inverted;
   public static Object images;
   public static int padding;

   public final void drawHighlight(Graphics g, int x, int y, int w, int h) {
      g.setColor(highlight);
      g.fillRoundRect(x, y, w, h, 6, 6);
      g.setColor(border);
      g.drawRoundRect(x, y, w, h, 6, 6);
   }

   public final void drawCommands(MenuCommand left, MenuCommand center, MenuCommand right) {
   }

   public static void paintCommands(Graphics g, MenuCommand left, MenuCommand center, MenuCommand right) {
   }

   public static void cinitclone() {
      highlight = 0x4A78C0;
      border = 0xA0B0D0;
   }

   static {
      Static.regClass(69);
      cinitclone();
   }
}
