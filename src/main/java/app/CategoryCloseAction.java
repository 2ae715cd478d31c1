package app;

/**
 * A category grid closed without a choice: the list of categories comes back.
 */
public final class CategoryCloseAction implements Action {
   private final TileMapScreen screen;

   public CategoryCloseAction(TileMapScreen screen) {
      this.screen = screen;
   }

   public final void execute() {
      TileMapScreen.resetSelection(this.screen);
      TileMapScreen.showCategories();
   }
}
