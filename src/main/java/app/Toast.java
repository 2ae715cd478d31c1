/*
 * Holds one message at a time and paints it in a box just above the bottom bar until its deadline
 * passes. Game.paint calls paint last, so the box covers the screen and any popup; show sets the
 * text and the deadline, and paint drops the text on the first frame after it.
 */
package app;

import javax.microedition.lcdui.Graphics;

import app.main.Game;

/**
 * A short message shown over everything for about two seconds.
 */
public final class Toast {
   private static Toast instance;
   public String text;
   private int until;

   public static Toast getInstance() {
      if(instance == null) {
         instance = new Toast();
      }
      return instance;
   }

   public final void show(String text) {
      this.text = text;
      // A 5-character text stays 2000 + 5 * 40 = 2200 ms; null stays 2000 ms.
      this.until = Game.getTime() + 2000 + (text == null ? 0 : text.length() * 40);
   }

   public final void paint(Graphics g) {
      if(this.text == null) {
         return;
      }
      if(Game.getTime() > this.until) {
         // Clearing the text lets every later paint stop at the first check.
         this.text = null;
         return;
      }
      String[] lines = CloseAction.split(this.text, "\n");
      int row = Game.font.height() + 2;
      // Each line takes the font height plus 2, with 5 pixels of padding above and below.
      int h = lines.length * row + 10;
      int y = Game.screenHeight - Game.bottomBar - h - 6;
      g.setClip(0, 0, Game.screenWidth, Game.screenHeight);
      Layout.drawPanelBox(g, 8, y, Game.screenWidth - 16, h);
      for(int i = 0; i < lines.length; ++i) {
         Game.font.drawString(g, lines[i], Game.screenWidth / 2, y + 5 + i * row, 2);
      }
   }
}
