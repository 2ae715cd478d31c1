/*
 * Shows the first icon sub-menu built by MenuFactory.
 */
package app;

public final class ShowFirstSubMenuAction implements Action {
   ShowFirstSubMenuAction() {
   }

   public final void execute() {
      MenuFactory.showFirstSubMenu();
   }
}
