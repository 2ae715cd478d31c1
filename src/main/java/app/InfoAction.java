package app;

import app.main.Game;
import app.main.GameMidlet;

/**
 * Tells who the player is and where: name, id, and the table number when at one.
 */
public final class InfoAction implements Action {
   InfoAction() {
   }

   public final void execute() {
      FriendEntry player = GameMidlet.player;
      StringBuffer text = new StringBuffer();
      text.append(player.name != null ? player.name : "").append(" (").append(player.id).append(')');
      if(Table.number != 0) {
         text.append('\n').append(Labels.table).append(Table.number);
      }
      Game.showMessage(text.toString());
   }
}
