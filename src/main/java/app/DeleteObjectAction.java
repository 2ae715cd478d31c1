package app;

import app.main.Game;

/**
 * Asks the server to take an object out of the zone; its answer removes it (removeObject).
 */
public final class DeleteObjectAction implements Action {
   private final PlacedObject object;

   public DeleteObjectAction(PlacedObject object) {
      this.object = object;
   }

   public final void execute() {
      Game.showLoading();
      Navigator.getInstance().removeObject(this.object.typeId, this.object.x / World.tileSize, this.object.y / World.tileSize);
   }
}
