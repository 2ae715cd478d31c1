package app;

import app.main.Game;

/**
 * Switches the skin on or off, or (skin false) the controls between keys and touch.
 */
public final class SwitchAction implements Action {
   private boolean skin;

   SwitchAction(boolean skin) {
      this.skin = skin;
   }

   public final void execute() {
      if(this.skin) {
         Theme.enabled = !Theme.enabled;
      } else {
         Game.pointerMode = Game.pointerMode == 0 ? 1 : 0;
         // Touch control has no cursor to show.
         Game.screen.setHideCursor(Game.pointerMode != 0);
      }
   }
}
