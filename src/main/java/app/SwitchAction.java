package app;

import app.main.Game;

/**
 * Switches the controls between keys and touch. It is only built with skin false; nothing asks
 * for the skin.
 */
public final class SwitchAction implements Action {
   SwitchAction(boolean skin) {
   }

   public final void execute() {
      Game.pointerMode = Game.pointerMode == 0 ? 1 : 0;
      // Touch control has no cursor to show.
      Game.screen.setHideCursor(Game.pointerMode != 0);
   }
}
