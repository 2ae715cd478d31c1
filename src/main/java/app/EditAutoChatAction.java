package app;

/**
 * Opens the full-screen editor for the auto-chat message.
 */
public final class EditAutoChatAction implements Action {
   EditAutoChatAction() {
   }

   public final void execute() {
      new TextInputScreen().execute();
   }
}
