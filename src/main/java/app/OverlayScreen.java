package app;

import javax.microedition.lcdui.Graphics;

import app.main.Game;

/**
 * A panel over the zone: the world stays drawn behind it. instance is the overlay open now, null
 * when none is.
 */
public class OverlayScreen extends ListScreen {
   public static OverlayScreen instance;

   // The world, then a panel of the given height in the middle of the screen; returns its top.
   protected final int paintPanel(Graphics g, int h) {
      Background.getInstance().paintBehind(g);
      int y = (Game.screenHeight - Game.bottomBar - h) / 2;
      Layout.drawPanelBox(g, 6, y, Game.screenWidth - 12, h);
      return y;
   }
}
