package app;

/**
 * Tells the table the player is ready (table option 1).
 */
public final class ReadyAction implements Action {
   ReadyAction() {
   }

   public final void execute() {
      TableRequests.getInstance().sendOption(Table.number, 1);
   }
}
