package app;

import javax.microedition.lcdui.Graphics;

/**
 * An item the shop trades. buyRate is what one costs, sellRate what one sells back for; a rate
 * of 0 or less means the shop does not trade that way.
 */
public final class ShopItem {
   public int id;
   public String name;
   public int buyRate;
   public int sellRate;

   public ShopItem() {
   }

   // Draws the item's icon centred on (x, y).
   public final void draw(Graphics g, int x, int y) {
      Icons.draw(g, this.id, x, y, Graphics.HCENTER | Graphics.VCENTER);
   }
}
