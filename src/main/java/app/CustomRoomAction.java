package app;

/**
 * Joins a custom room, one a player made, the same way as a fixed room.
 */
public final class CustomRoomAction implements Action {
   private RoomInfo room;

   CustomRoomAction(RoomInfo room) {
      this.room = room;
   }

   public final void execute() {
      new JoinRoomAction(this.room.name, this.room.info).execute();
   }
}
