package app;

/**
 * Puts a moved object down on the cursor's tile, if it may stand there, and tells the server the
 * move from the tile it was taken from.
 */
public final class PlaceObjectAction implements Action {
   private final TileMapScreen screen;
   private final PlacedObject object;

   public PlaceObjectAction(TileMapScreen screen, PlacedObject object) {
      this.screen = screen;
      this.object = object;
   }

   public final void execute() {
      if(TileMapScreen.isBlockedFor(this.screen, Icons.findDefinition(this.object.typeId))) {
         return;
      }
      TilePos from = TileMapScreen.getMoveOrigin(this.screen);
      int x = TileMapScreen.getTileX(this.screen);
      int y = TileMapScreen.getTileY(this.screen);
      Navigator.getInstance().sendObject(this.object.typeId, from.x, from.y, x, y, this.object.rotation);
      this.object.x = x * World.tileSize;
      this.object.y = y * World.tileSize;
      if(TileMapScreen.shouldShift(this.object)) {
         this.object.y++;
      }
      TileMapScreen.markTiles(this.object);
      World.sortObjects(World.objects);
      TileMapScreen.resetSelection(this.screen);
   }
}
