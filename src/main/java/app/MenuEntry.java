package app;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import app.main.Game;

/**
 * A cell of an icon menu: its icon is drawn centred on the given point, its label below.
 */
public class MenuEntry extends Command2 {
   protected Image icon;

   public MenuEntry(String label, Action action, Image icon) {
      super(label, action);
      this.icon = icon;
   }

   public void draw(Graphics g, int x, int y) {
      if(this.icon != null) {
         g.drawImage(this.icon, x, y, 3);
      }
   }

   public void paint(Graphics g, int x, int y) {
      this.draw(g, x, y);
   }

   public void drawLabel(Graphics g, int x, int y) {
      if(this.label != null) {
         Game.font.drawString(g, this.label, x, y, 17);
      }
   }
}
