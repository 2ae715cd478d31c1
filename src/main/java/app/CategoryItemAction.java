package app;

/**
 * An object chosen in a category grid. The first run starts placing it: the cursor shows it on the
 * map, left places it, right goes back to the category. The run from the left command then buys
 * it for the cursor's tile.
 */
public final class CategoryItemAction implements Action {
   private final TileMapScreen screen;
   private final int index;
   private final String filter;

   public CategoryItemAction(TileMapScreen screen, int index, String filter) {
      this.screen = screen;
      this.index = index;
      this.filter = filter;
   }

   public final void execute() {
      if(TileMapScreen.placingObject) {
         TileMapScreen.offerPurchase(this.screen, this.index, this.filter);
         return;
      }
      TileMapScreen.recenter(this.screen);
      TileMapScreen.setSelected(this.screen, this.index);
      TileMapScreen.editMode = true;
      TileMapScreen.placingObject = true;
      this.screen.leftCommand = new MenuCommand(CommandIds.place, this);
      this.screen.centerCommand = null;
      this.screen.rightCommand = new MenuCommand(CommandIds.BACK, new Action() {
         public void execute() {
            TileMapScreen.showCategory(CategoryItemAction.this.screen, CategoryItemAction.this.filter);
         }
      });
   }
}
