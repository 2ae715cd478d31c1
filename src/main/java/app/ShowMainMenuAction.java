package app;

public final class ShowMainMenuAction implements Action {
   ShowMainMenuAction() {
   }

   public final void execute() {
      // Opens the first icon submenu, not the list built by showMainMenu.
      MenuFactory.showFirstSubMenu();
   }
}
