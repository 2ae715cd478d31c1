package app;

import javax.microedition.lcdui.Graphics;

import app.main.Game;

/**
 * An object for sale in a category grid: its picture over its name and price, in a cell of size.
 */
public final class ObjectItem extends MenuCommand {
   private final ObjectDef def;
   private final int size;
   private final String price;
   private final String name;

   public ObjectItem(String label, Action action, ObjectDef def, int size, String price, String name) {
      super(label, action);
      this.def = def;
      this.size = size;
      this.price = price;
      this.name = name;
   }

   public final void paint(Graphics g, int x, int y) {
      int line = Game.font.height();
      Icons.draw(g, this.def.image, x + this.size / 2, y + (this.size - 2 * line) / 2, 3);
      Game.font.drawString(g, this.name, x + this.size / 2, y + this.size - 2 * line, 2);
      Game.priceFont.drawString(g, this.price, x + this.size / 2, y + this.size - line, 2);
   }
}
