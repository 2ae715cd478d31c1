package app;

/**
 * The purchase of an object was turned down: placing ends.
 */
public final class PurchaseCancelAction implements Action {
   private final TileMapScreen screen;

   public PurchaseCancelAction(TileMapScreen screen) {
      this.screen = screen;
   }

   public final void execute() {
      TileMapScreen.resetSelection(this.screen);
   }
}
