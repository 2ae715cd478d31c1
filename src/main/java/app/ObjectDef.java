package app;

import java.util.Vector;

/**
 * A kind of object for a zone. name is "category:name". placement 0 is not placeable, 2 goes
 * against a wall, others stand on the floor; layer picks the cell mark (1 and 2 are walkable
 * kinds). footprint holds the TilePos offsets it covers; image indexes Icons.images, drawn at
 * offsetX, offsetY from its tile.
 */
public final class ObjectDef {
   public int id;
   public String name;
   public int placement;
   public int layer;
   public Vector footprint = new Vector();
   public int image;
   public int offsetX;
   public int offsetY;
   public int price;
   public int currency;

   public ObjectDef() {
   }
}
