/*
 * Opens a new cache screen with the two strings given at construction.
 */
package app;

public final class StringPairAction implements Action {
   private String first;
   private String second;

   public StringPairAction(String first, String second) {
      this.first = first;
      this.second = second;
   }

   public final void execute() {
      MenuFactory.openCache(this.first, this.second);
   }
}
