package app;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import app.main.Game;

/**
 * A cell of an icon menu: draw paints its picture centred on the given point, drawLabel its label
 * below. The cells draw their own picture; the icon given here is not kept.
 */
public abstract class MenuEntry extends MenuCommand {
   public MenuEntry(String label, Action action, Image icon) {
      super(label, action);
   }

   public abstract void draw(Graphics g, int x, int y);

   public void drawLabel(Graphics g, int x, int y) {
      if(this.label != null) {
         Game.font.drawString(g, this.label, x, y, Graphics.TOP | Graphics.HCENTER);
      }
   }
}
