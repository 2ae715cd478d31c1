/*
 * Resets the shared Table instance.
 */
package app;

public final class ResetAction implements Action {
   ResetAction() {
   }

   public final void execute() {
      Table.getInstance().reset();
   }
}
