package app;

/**
 * A tile position, with a type where one is needed (the object type of a move's origin).
 */
public final class TilePos {
   public int x;
   public int y;
   public int type;

   public TilePos(int x, int y) {
      this.x = x;
      this.y = y;
   }

   public TilePos(int x, int y, int type) {
      this(x, y);
      this.type = type;
   }
}
