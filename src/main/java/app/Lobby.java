package app;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import app.main.Game;

/**
 * The zone owner's requests (reset, note, the members list as -87) and the table and rooms the
 * server tells: Table, its seats and items, and the rooms (Rooms).
 */
public final class Lobby extends Connection {
   // Static clears it; the rooms themselves are kept in Rooms.
   public static Vector rooms;
   // Set once the server has sent the rooms.
   public static boolean loaded;
   private static Lobby instance;

   public static Lobby getInstance() {
      if(instance == null) {
         instance = new Lobby();
      }
      return instance;
   }

   // Puts the zone back as it was first given; the zone comes again.
   public final synchronized void resetRoom(int room) {
      this.begin((byte)50);
      this.writeByte(room);
      this.send();
   }

   public final synchronized void sendNote(String text) {
      this.begin((byte)51);
      this.writeUTF(text);
      this.send();
   }

   // Messages 21 (the table), 22 (one seat) and 23 (the rooms).
   final void read(Result result) throws IOException {
      DataInputStream in = result.in;
      if(result.command == 21) {
         // The filter chosen stays over a new picture of the table.
         Table.seats.removeAllElements();
         Table.items.removeAllElements();
         Table.number = Game.tableId = in.readInt();
         for(int i = in.readByte(); i > 0; --i) {
            Seat seat = new Seat();
            seat.state = in.readByte();
            seat.marked = in.readBoolean();
            seat.id = in.readInt();
            seat.name = in.readUTF();
            Table.seats.addElement(seat);
         }
         for(int i = in.readShort(); i > 0; --i) {
            TableItem item = new TableItem();
            item.kind = in.readByte();
            item.id = in.readInt();
            item.name = in.readUTF();
            item.label = item.name;
            item.owner = in.readInt();
            Table.items.addElement(item);
         }
      } else if(result.command == 22) {
         Seat seat = (Seat)Table.seats.elementAt(in.readByte());
         seat.state = in.readByte();
         seat.marked = in.readBoolean();
      } else {
         Rooms.fixed = new RoomInfo[in.readByte()];
         for(int i = 0; i < Rooms.fixed.length; ++i) {
            Rooms.fixed[i] = new RoomInfo(in.readUTF(), in.readUTF());
         }
         Rooms.custom = new Vector();
         for(int i = in.readByte(); i > 0; --i) {
            Rooms.custom.addElement(new RoomInfo(in.readUTF(), in.readUTF()));
         }
         loaded = true;
      }
   }

   public static void cinitclone() {
      rooms = null;
      loaded = false;
   }

   static {
      Static.regClass(50);
      cinitclone();
   }
}
