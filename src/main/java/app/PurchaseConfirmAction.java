package app;

import app.main.Game;

/**
 * Buys the object for the cursor's tile, then shows its category again for the next choice. The
 * server sends the bought object to addObject.
 */
public final class PurchaseConfirmAction implements Action {
   private final TileMapScreen screen;
   private final ObjectDef def;
   private final String filter;

   public PurchaseConfirmAction(TileMapScreen screen, ObjectDef def, String filter) {
      this.screen = screen;
      this.def = def;
      this.filter = filter;
   }

   // A move from tile (-1, -1), where no object is, makes the server sell a new one.
   static void buy(TileMapScreen screen, ObjectDef def) {
      Game.showLoading();
      Navigator.getInstance().sendObject(def.id, -1, -1, TileMapScreen.getTileX(screen), TileMapScreen.getTileY(screen), 0);
   }

   public final void execute() {
      buy(this.screen, this.def);
      TileMapScreen.showCategory(this.screen, this.filter);
   }
}
