package app;

import javax.microedition.lcdui.Graphics;

import app.main.Game;

/**
 * The skin: the highlight of a selected row and, when enabled, the soft-key bar drawn in its
 * colours. Game.skin is the instance.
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
   private Command2[] commands;

   public final void drawHighlight(Graphics g, int x, int y, int w, int h) {
      g.setColor(highlight);
      g.fillRoundRect(x, y, w, h, 6, 6);
      g.setColor(border);
      g.drawRoundRect(x, y, w, h, 6, 6);
   }

   // Keeps the commands for the next paintCommands.
   public final void drawCommands(Command2 left, Command2 center, Command2 right) {
      this.commands = new Command2[]{left, center, right};
   }

   public static void paintCommands(Graphics g, Command2 left, Command2 center, Command2 right) {
      g.setClip(0, 0, Game.screenWidth, Game.screenHeight);
      int y = Game.screenHeight - Game.bottomBar;
      g.setColor(background);
      g.fillRect(0, y, Game.screenWidth, Game.bottomBar);
      g.setColor(border);
      g.drawLine(0, y, Game.screenWidth, y);
      Command2[] kept = Game.skin.commands;
      Command2[] shown = kept != null ? kept : new Command2[]{left, center, right};
      int[] xs = {3, Game.screenWidth / 2, Game.screenWidth - 3};
      int[] anchors = {0, 2, 0};
      for(int i = 0; i < 3; ++i) {
         if(shown[i] != null && shown[i].label != null) {
            int x = i == 2 ? xs[i] - Game.font.stringWidth(shown[i].label) : xs[i];
            Game.font.drawString(g, shown[i].label, x, y + 2, anchors[i]);
         }
      }
      Game.skin.commands = null;
   }

   public static void cinitclone() {
      enabled = false;
      colors = new int[]{0x10182C, 0x2E4A7A, 0x4A78C0, 0xA0B0D0};
      background = colors[0];
      highlight = colors[2];
      border = colors[3];
      foreground = 0xFFFFFF;
   }

   static {
      Static.regClass(69);
      cinitclone();
   }
}
