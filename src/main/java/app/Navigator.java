package app;

import java.util.Vector;

/**
 * Requests about zones: asking for one and joining it, the friends' zones, a profile, the zone
 * owner's changes (tiles, objects, members, name) and messages to players. The answers come back
 * through Session to TileMapScreen and FriendList.
 */
public final class Navigator extends Connection {
   // Static clears it; nothing else keeps a history of zones.
   public static Vector history;
   private static Navigator instance;

   public static Navigator getInstance() {
      if(instance == null) {
         instance = new Navigator();
      }
      return instance;
   }

   /**
    * Asks for a place (0 the player's home, else a zone number); the answer goes to
    * TileMapScreen.onZoneData with n 0, which then joins.
    */
   public final synchronized void requestZone(int place) {
      this.begin((byte)19);
      this.writeInt(place);
      this.send();
   }

   // Joins a zone (-1 leaves); the zone comes to TileMapScreen.load.
   public final synchronized void joinZone(int zone) {
      this.begin((byte)20);
      this.writeInt(zone);
      this.send();
   }

   // Asks where the friends are (n 1); the answer goes to TileMapScreen.onZoneData.
   public final synchronized void open(int n) {
      this.begin((byte)21);
      this.writeByte(n);
      this.send();
   }

   // Asks the same again, for a list that needs refreshing.
   public final synchronized void requestList(int n) {
      this.begin((byte)22);
      this.writeByte(n);
      this.send();
   }

   // A player's profile comes as a list of text rows.
   public final synchronized void openProfile(int id) {
      this.begin((byte)23);
      this.writeInt(id);
      this.send();
   }

   // Mode 0 asks what the tiles cost, 1 buys them; the answer goes to TileMapScreen.onResult.
   public final synchronized void sendTiles(short[] tiles, int mode) {
      this.begin((byte)24);
      this.writeByte(mode);
      this.writeShort(tiles.length);
      for(int i = 0; i < tiles.length; ++i) {
         this.writeShort(tiles[i]);
      }
      this.send();
   }

   /**
    * An object of the type moved from one tile to another (the same tile for a turn). With no
    * object of the type at the first tile the server sells a new one and sends it to addObject.
    */
   public final synchronized void sendObject(int type, int fromX, int fromY, int x, int y, int rotation) {
      this.begin((byte)25);
      this.writeShort(type);
      this.writeShort(fromX);
      this.writeShort(fromY);
      this.writeShort(x);
      this.writeShort(y);
      this.writeByte(rotation);
      this.send();
   }

   // Takes the object of the type off the tile; the server answers through removeObject.
   public final synchronized void removeObject(int type, int x, int y) {
      this.begin((byte)26);
      this.writeShort(type);
      this.writeShort(x);
      this.writeShort(y);
      this.send();
   }

   // Sends a player out of the zone.
   public final synchronized void kick(int id) {
      this.begin((byte)27);
      this.writeInt(id);
      this.send();
   }

   // Text to the player id, or with id 0 the zone's new name.
   public final synchronized void sendMessage(String text, int id, int kind) {
      this.begin((byte)28);
      this.writeUTF(text);
      this.writeInt(id);
      this.writeInt(kind);
      this.send();
   }

   // Moves the player id to the members (kind 1) or the guests (0); see onTransferResult.
   public final synchronized void transfer(int id, int kind) {
      this.begin((byte)29);
      this.writeInt(id);
      this.writeByte(kind);
      this.send();
   }

   public static void cinitclone() {
   }

   static {
      Static.regClass(86);
      cinitclone();
   }
}
