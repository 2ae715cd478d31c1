package app;

/**
 * Turns the keep-alive signal on or off.
 */
public final class ToggleAction implements Action {
   private boolean on;

   ToggleAction(boolean on) {
      this.on = on;
   }

   public final void execute() {
      new KeepAliveTask(this.on).execute();
   }
}
