package app;

/**
 * Opens the main options list.
 */
public final class MainItemAction implements Action {
   MainItemAction() {
   }

   public final void execute() {
      MenuFactory.showMainMenu();
   }
}
