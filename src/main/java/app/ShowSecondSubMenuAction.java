/*
 * Shows the second icon sub-menu built by MenuFactory.
 */
package app;

public final class ShowSecondSubMenuAction implements Action {
   ShowSecondSubMenuAction() {
   }

   public final void execute() {
      MenuFactory.showSecondSubMenu();
   }
}
