/*
 * Asks the session to open the category given at construction, under a fixed title string.
 */
package app;

public final class SelectCategoryAction implements Action {
   private int category;

   public SelectCategoryAction(int category) {
      this.category = category;
   }

   public final void execute() {
      Session.getInstance().openCategory("Th\u1ee9c \u0103n", this.category);
   }
}
