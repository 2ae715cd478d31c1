/*
 * Shows the filter icon menu built by MenuFactory.
 */
package app;

public final class ShowFilterMenuAction implements Action {
   ShowFilterMenuAction() {
   }

   public final void execute() {
      MenuFactory.showFilterMenu();
   }
}
