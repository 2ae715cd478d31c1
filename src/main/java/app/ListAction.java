package app;

/**
 * Shows the stored list of players, loading it first if needed.
 */
public final class ListAction implements Action {
   ListAction() {
   }

   public final void execute() {
      MenuFactory.runStep(4);
      MenuFactory.runStep(3);
   }
}
