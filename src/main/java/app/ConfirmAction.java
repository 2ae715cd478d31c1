package app;

/**
 * Confirms the sends of the table (table option 2), as asked after a resend.
 */
public final class ConfirmAction implements Action {
   ConfirmAction() {
   }

   public final void execute() {
      TableRequests.getInstance().sendOption(Table.number, 2);
   }
}
