package app;

import java.util.Vector;

/**
 * What the shop's category data lists: items for sale (ShopItem), equipment (Equipment) and,
 * for each cell of the first page, a slot with its two unit amounts (buy, sell).
 */
public final class Catalog {
   public static Vector items = new Vector();
   public static Vector equipments = new Vector();
   public static Slot[] slots = new Slot[0];

   public static final class Slot {
      public int[] amounts = new int[2];

      public Slot() {
      }
   }
}
