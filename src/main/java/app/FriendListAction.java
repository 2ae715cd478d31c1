package app;

/**
 * Runs one step of the stored player list (see MenuFactory.runStep).
 */
public final class FriendListAction implements Action {
   private int step;

   FriendListAction(int step) {
      this.step = step;
   }

   public final void execute() {
      MenuFactory.runStep(this.step);
   }
}
