package app;

/**
 * Opens the profile of a player from the stored list.
 */
public final class FriendAction implements Action {
   private int id;

   FriendAction(int id) {
      this.id = id;
   }

   public final void execute() {
      Navigator.getInstance().openProfile(this.id);
   }
}
