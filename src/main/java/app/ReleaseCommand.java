/*
 * Action that closes the Session singleton when executed.
 */
package app;

public final class ReleaseCommand implements Action {
    public ReleaseCommand() {
    }

    public final void execute() {
        Session.getInstance().close();
    }
}
