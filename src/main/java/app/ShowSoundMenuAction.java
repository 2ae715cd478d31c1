package app;

public final class ShowSoundMenuAction implements Action {
   ShowSoundMenuAction() {
   }

   public final void execute() {
      // Opens the second icon submenu: chat, rank, view and filter.
      MenuFactory.showSecondSubMenu();
   }
}
