package app;

import javax.microedition.lcdui.Graphics;

import app.main.Game;

/**
 * A panel over the zone, shown as Game.popup: the zone screen behind it paints the world. instance
 * is the overlay open now, null when none is.
 */
public class OverlayScreen extends ListScreen {
   public static OverlayScreen instance;

   // A panel of the given height in the middle of the screen; returns its top.
   protected final int paintPanel(Graphics g, int h) {
      int y = (Game.screenHeight - Game.bottomBar - h) / 2;
      Layout.drawPanelBox(g, 6, y, Game.screenWidth - 12, h);
      return y;
   }
}
