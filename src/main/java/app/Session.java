package app;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

import app.main.Game;
import app.main.GameMidlet;

/**
 * The link to the game server. connect() opens the socket on a thread of its own, says hello and
 * then reads: each message becomes a Result that goes to listener (this Session) in the display's
 * event thread; it hands the message to the screen or data class that takes it. The player (GameMidlet.player) and
 * selected are kept as the server tells them.
 */
public final class Session extends Connection implements Runnable, ResultListener {
   // The entry the server (or the player, through Selection) has picked.
   public static Entry selected;
   public static FriendEntry user;
   public static boolean loggedIn;
   public static boolean connected;
   public static boolean busy;
   public static String userName;
   public static int userId;
   public static int level;
   public static int chips;
   public static int points;
   public static int wins;
   public static int startTime;
   public static int lastActivity;
   public static int losses;
   public static int gamesPlayed;
   public static String credentials;
   public static int rank;
   public static int status;
   public static String nickname;
   public static String city;
   public static String country;
   public static Vector avatar;
   public static Vector friends;
   public static Vector invitations;
   public static Vector messages;
   public static Vector gifts;
   public static Vector achievements;
   public static Vector history;
   public static int unreadCount;
   public static String ticket;
   public static Hashtable settings;
   // Takes every message the reader gets: the Session itself.
   public static ResultListener listener;
   // The title of the shop category asked for last.
   private String categoryTitle = "";

   public static Session getInstance() {
      if(listener == null) {
         listener = new Session();
      }
      return (Session)listener;
   }

   /**
    * Connects when the MIDlet starts (GameMidlet.startApp). The socket is opened and read on a
    * thread of its own; a second call while connecting or connected does nothing.
    */
   public static void connect() {
      Session session = getInstance();
      synchronized(Session.class) {
         if(busy || connected) {
            return;
         }
         busy = true;
      }
      new Thread(session).start();
   }

   public final void run() {
      DataInputStream stream;
      try {
         stream = Connection.open();
      } catch(Exception e) {
         busy = false;
         Game.showMessage("Kh\u00f4ng k\u1ebft n\u1ed1i \u0111\u01b0\u1ee3c m\u00e1y ch\u1ee7");
         return;
      }
      connected = true;
      busy = false;
      sendCommand(1);
      while(true) {
         final Result result;
         try {
            result = Connection.receive(stream);
         } catch(IOException e) {
            break;
         }
         // Handed on in the display's event thread, between paints, in the order received.
         Runnable delivery = new Runnable() {
            public void run() {
               try {
                  listener.onResult(result);
               } catch(Throwable t) {
                  // One message the screens cannot take must not stop the others.
                  t.printStackTrace();
               }
            }
         };
         Display.getDisplay(GameMidlet.instance).callSerially(delivery);
      }
      // Lost, unless close() ended it or a new link has replaced it.
      if(Connection.current(stream)) {
         connected = false;
         Connection.shut();
         Game.showMessage("M\u1ea5t k\u1ebft n\u1ed1i m\u00e1y ch\u1ee7");
      }
   }

   // Sends a message that is only a command (101 keeps the link alive).
   public static void sendCommand(int command) {
      Connection request = new Connection();
      request.begin((byte)command);
      request.send();
   }

   // Asks for a shop category; ShopController shows it under title when it comes.
   public final synchronized void openCategory(String title, int category) {
      this.categoryTitle = title;
      Game.showLoading();
      this.begin((byte)63);
      this.writeByte(category);
      this.send();
   }

   // Buys amount of the item id in the category open; the category comes back.
   public final synchronized void buy(int id, int amount) {
      this.begin((byte)64);
      this.writeInt(id);
      this.writeInt(amount);
      this.send();
   }

   // Says goodbye and closes the link.
   public final void close() {
      if(!connected) {
         return;
      }
      sendCommand(2);
      connected = false;
      Connection.shut();
   }

   /**
    * Hands one message from the server on. The body is read in the order the server wrote it.
    */
   public final void onResult(Result result) {
      DataInputStream in = result.in;
      try {
         switch(result.command) {
         case 1: {
            // The player: id, name, title, zone, coins, gold, wins, games played, level, badge.
            FriendEntry player = GameMidlet.player;
            player.id = in.readInt();
            player.name = in.readUTF();
            player.title = in.readUTF();
            player.zone = in.readByte();
            GameMidlet.state.id = player.id;
            GameMidlet.state.name = player.name;
            GameMidlet.state.title = player.title;
            this.setMoney(in.readInt(), in.readInt());
            wins = in.readInt();
            gamesPlayed = in.readInt();
            level = in.readByte();
            player.badgeIcon = in.readShort();
            return;
         }
         case 2:
            Game.showMessage(in.readUTF());
            return;
         case 3: {
            // A list: its cache key, then the body FriendList.parseList reads.
            String key = in.readUTF();
            byte[] list = new byte[in.available()];
            in.readFully(list);
            if(key.equals(FriendList.cacheKey)) {
               FriendList.cache.put(key, list);
            }
            Game.hideLoading();
            FriendList.getInstance().parseList(list, key);
            return;
         }
         case 4: {
            FriendEntry entry = new FriendEntry();
            entry.id = in.readInt();
            entry.name = in.readUTF();
            entry.title = in.readUTF();
            selected = entry;
            return;
         }
         case 5:
            this.setMoney(in.readInt(), in.readInt());
            return;
         case 10: {
            // Zone news: n (0 the zone asked for, else friends' zones), zone, tile version,
            // then the friends with their zones.
            int n = in.readByte();
            int zone = in.readByte();
            short version = in.readShort();
            Vector entries = new Vector();
            for(int i = in.readShort(); i > 0; --i) {
               FriendEntry entry = new FriendEntry();
               entry.id = in.readInt();
               entry.zone = in.readByte();
               entries.addElement(entry);
            }
            TileMapScreen.getInstance().onZoneData(n, zone, version, entries);
            return;
         }
         case 11:
            this.readZone(in);
            return;
         case 12: {
            int floorCount = in.readShort();
            byte[] image = new byte[in.available()];
            in.readFully(image);
            TileMapScreen.getInstance().setTileImage(image, floorCount);
            return;
         }
         case 13: {
            TileType[] types = new TileType[in.readByte()];
            for(int i = 0; i < types.length; ++i) {
               types[i] = new TileType();
               types[i].name = in.readUTF();
               types[i].price = in.readInt();
               types[i].currency = in.readByte();
            }
            TileMapScreen.getInstance().setTileTypes(types);
            return;
         }
         case 14:
            TileMapScreen.getInstance().onResult(in.readShort(), in.readUTF());
            return;
         case 15:
            // Tile coordinates on the wire, pixels in the zone.
            TileMapScreen.getInstance().addObject(new PlacedObject(in.readShort(), in.readByte() * 24, in.readByte() * 24, in.readByte()));
            Game.hideLoading();
            return;
         case 16:
            // removeObject takes tile coordinates.
            TileMapScreen.getInstance().removeObject(new PlacedObject(in.readShort(), in.readByte(), in.readByte(), 0));
            return;
         case 17: {
            Vector guests = readIds(in);
            Vector members = readIds(in);
            TileMapScreen.getInstance().setPlayers(guests, members, in.readInt(), in.readByte());
            return;
         }
         case 18:
            TileMapScreen.getInstance().onTransferResult(in.readBoolean(), in.readUTF());
            return;
         case 19:
            readDefinitions(in);
            return;
         case 20:
            this.readCategory(in);
            return;
         case 21:
         case 22:
         case 23:
            Lobby.getInstance().read(result);
            return;
         case 30:
            Dialogs.getInstance().read(result);
            return;
         default:
            System.out.println("Session: message " + result.command + " not known");
         }
      } catch(IOException e) {
         e.printStackTrace();
      }
   }

   private void setMoney(int coins, int gold) {
      GameMidlet.instance.money[0] = coins;
      GameMidlet.instance.money[2] = gold;
   }

   // A zone: type, owner, width, tiles, objects (tiles), actors (pixels); the zone screen shows it.
   private void readZone(DataInputStream in) throws IOException {
      byte type = in.readByte();
      int owner = in.readInt();
      byte width = in.readByte();
      short[] tiles = new short[in.readShort()];
      for(int i = 0; i < tiles.length; ++i) {
         tiles[i] = in.readShort();
      }
      Vector objects = new Vector();
      for(int i = in.readShort(); i > 0; --i) {
         objects.addElement(new PlacedObject(in.readShort(), in.readByte() * 24, in.readByte() * 24, in.readByte()));
      }
      Vector actors = new Vector();
      for(int i = in.readShort(); i > 0; --i) {
         FriendEntry actor = new FriendEntry();
         actor.id = in.readInt();
         actor.name = in.readUTF();
         actor.x = in.readShort();
         actor.y = in.readShort();
         ((Sprite)actor).status = in.readByte();
         actors.addElement(actor);
      }
      TileMapScreen screen = TileMapScreen.getInstance();
      screen.load(type, owner, tiles, width, objects, actors);
      if(Game.screen != screen) {
         screen.enter();
      }
   }

   private static Vector readIds(DataInputStream in) throws IOException {
      Vector ids = new Vector();
      for(int i = in.readShort(); i > 0; --i) {
         ids.addElement(new Id(in.readInt()));
      }
      return ids;
   }

   // The object kinds of zones and their pictures (PNG bytes).
   private static void readDefinitions(DataInputStream in) throws IOException {
      Vector definitions = new Vector();
      for(int i = in.readShort(); i > 0; --i) {
         ObjectDef def = new ObjectDef();
         def.id = in.readShort();
         def.name = in.readUTF();
         def.placement = in.readByte();
         def.layer = in.readByte();
         for(int j = in.readByte(); j > 0; --j) {
            def.footprint.addElement(new TilePos(in.readByte(), in.readByte()));
         }
         def.image = in.readShort();
         def.offsetX = in.readShort();
         def.offsetY = in.readShort();
         def.price = in.readInt();
         def.currency = in.readByte();
         definitions.addElement(def);
      }
      ImageInfo[] images = new ImageInfo[in.readShort()];
      for(int i = 0; i < images.length; ++i) {
         images[i] = new ImageInfo();
         images[i].width = in.readShort();
         // The height goes unread: the image has its own.
         in.readShort();
         byte[] png = new byte[in.readInt()];
         in.readFully(png);
         try {
            images[i].image = Image.createImage(png, 0, png.length);
         } catch(Throwable t) {
            // No display to make images with: the picture stays a placeholder.
         }
      }
      Icons.definitions = definitions;
      Icons.images = images;
   }

   // A shop category: items for sale, offers, the player's purchases and equipment.
   private void readCategory(DataInputStream in) throws IOException {
      in.readByte();
      Vector items = new Vector();
      for(int i = in.readShort(); i > 0; --i) {
         ShopItem item = new ShopItem();
         item.id = in.readInt();
         item.name = in.readUTF();
         item.buyRate = in.readInt();
         item.sellRate = in.readInt();
         items.addElement(item);
      }
      Vector offers = readPurchases(in);
      Vector purchases = readPurchases(in);
      Vector equipments = new Vector();
      for(int i = in.readShort(); i > 0; --i) {
         Equipment equipment = new Equipment();
         equipment.id = in.readInt();
         equipment.name = in.readUTF();
         equipments.addElement(equipment);
      }
      ShopController.showCategory(this.categoryTitle, offers, purchases, items, equipments);
   }

   private static Vector readPurchases(DataInputStream in) throws IOException {
      Vector list = new Vector();
      for(int i = in.readShort(); i > 0; --i) {
         list.addElement(new Purchase(in.readInt(), in.readByte(), in.readInt()));
      }
      return list;
   }

   public static void cinitclone() {
      selected = null;
   }

   static {
      Static.regClass(7);
      cinitclone();
   }
}
