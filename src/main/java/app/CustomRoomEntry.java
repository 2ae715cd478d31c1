package app;

/**
 * A custom room cell. Custom rooms follow the fixed ones on the page, so its cell comes after
 * them.
 */
public final class CustomRoomEntry extends RoomEntry {
   public CustomRoomEntry(String label, Action action, RoomInfo room, int index) {
      super(label, action, room, Rooms.fixed.length + index);
   }
}
