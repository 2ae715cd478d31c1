package app;

/**
 * A kind of floor or wall tile: its name and price. Price and currency both -1 means the tile is
 * not for sale.
 */
public final class TileType {
   public String name;
   public int price;
   public int currency;

   public TileType() {
   }
}
