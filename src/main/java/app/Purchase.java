package app;

/**
 * One line of the shop's category data: an offer (id and kind) or an item the player owns (id
 * of a ShopItem and the amount held).
 */
public final class Purchase {
   public int id;
   public int kind;
   public int amount;

   public Purchase(int id, int kind, int amount) {
      this.id = id;
      this.kind = kind;
      this.amount = amount;
   }
}
