package app;

/**
 * An object standing in a zone: its type (ObjectDef.id), pixel position and rotation (0 or 2,
 * 2 drawn mirrored).
 */
public class PlacedObject extends Sprite {
   public int typeId;
   public int rotation;

   public PlacedObject(int typeId, int x, int y, int rotation) {
      this.typeId = typeId;
      this.x = x;
      this.y = y;
      this.rotation = rotation;
   }
}
