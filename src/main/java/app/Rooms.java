package app;

import java.util.Vector;

/**
 * The rooms offered on the rooms page, as the server lists them (Lobby): the fixed ones every
 * player has, then the custom rooms (RoomInfo objects). Empty until the list comes.
 */
public final class Rooms {
   public static RoomInfo[] fixed = new RoomInfo[0];
   public static Vector custom = new Vector();
}
