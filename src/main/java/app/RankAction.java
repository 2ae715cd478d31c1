package app;

/**
 * Asks for the ranking (request 71); the server sends it as a list, which FriendList shows.
 */
public final class RankAction implements Action {
   RankAction() {
   }

   public final void execute() {
      Session.sendCommand(71);
   }
}
