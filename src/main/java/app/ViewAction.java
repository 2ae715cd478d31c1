package app;

/**
 * Opens the profile of the selected player.
 */
public final class ViewAction implements Action {
   ViewAction() {
   }

   public final void execute() {
      if(Session.selected != null) {
         Navigator.getInstance().openProfile(Session.selected.id);
      }
   }
}
