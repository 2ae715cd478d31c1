package app;

import app.main.Game;

/**
 * A custom room is made by a player, so its name and line are shown to confirm before joining.
 */
public final class CustomRoomAction implements Action {
   private RoomInfo room;

   CustomRoomAction(RoomInfo room) {
      this.room = room;
   }

   public final void execute() {
      Game.showConfirm(this.room.name + "\n" + this.room.info, new JoinRoomAction(this.room.name, this.room.info));
   }
}
