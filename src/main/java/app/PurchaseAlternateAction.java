package app;

/**
 * Buys the object for the cursor's tile and goes on placing the same kind; the right command still
 * leads back to the category.
 */
public final class PurchaseAlternateAction implements Action {
   private final TileMapScreen screen;
   private final ObjectDef def;

   // filter is the category, which the right command (left as it is) leads back to.
   public PurchaseAlternateAction(TileMapScreen screen, ObjectDef def, String filter) {
      this.screen = screen;
      this.def = def;
   }

   public final void execute() {
      PurchaseConfirmAction.buy(this.screen, this.def);
   }
}
