/*
 * Shows the layout icon menu built by MenuFactory.
 */
package app;

public final class ShowLayoutMenuAction implements Action {
   ShowLayoutMenuAction() {
   }

   public final void execute() {
      MenuFactory.showLayoutMenu();
   }
}
