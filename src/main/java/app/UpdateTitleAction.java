/*
 * Copies the selected player's title into the shared midlet state.
 */
package app;

import app.main.GameMidlet;

public final class UpdateTitleAction implements Action {
   UpdateTitleAction() {
   }

   public final void execute() {
      GameMidlet.state.title = Session.selected.title;
   }
}
