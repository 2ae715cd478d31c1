package app;

/**
 * Sends one request id to the server.
 */
public final class RequestAction implements Action {
   private int request;

   RequestAction(int request) {
      this.request = request;
   }

   public final void execute() {
      Session.sendCommand(this.request);
   }
}
