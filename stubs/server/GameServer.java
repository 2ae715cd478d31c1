// A plain stand-in for the game server, not the real one: see the class comment and README.
package server;

import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.*;

/**
 * A stand-in for the game server, for trying the client on this machine: it is not the real
 * server and knows nothing of its rules. It listens on loopback, serves what a data file holds
 * (see data.txt beside it), keeps what the client changes while it runs, and prints each request.
 * Wire format, both ways: short length (command byte + body), byte command, body written with
 * DataOutputStream. Start: java -cp target/classes server.GameServer stubs/server/data.txt [port]
 */
public final class GameServer {
   /** Every request line printed, so a test can look at what arrived. */
   public final List<String> log = Collections.synchronizedList(new ArrayList<>());
   private final Map<String, List<String[]>> data = new LinkedHashMap<>();
   private ServerSocket socket;
   // State the client changes.
   private short[] tiles;
   private final List<int[]> objects = new ArrayList<>();   // type, x, y, rotation (tiles)
   private final List<String[]> actors = new ArrayList<>();
   private final List<Integer> members = new ArrayList<>(), guests = new ArrayList<>();
   private int[][] seats;                                     // state, marked, player id
   private final List<int[]> purchases = new ArrayList<>();  // item id, amount held
   private final List<String[]> tableItems = new ArrayList<>();
   private int coins, gold, category;

   public GameServer(String file) throws IOException {
      for (String line : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8)) {
         if (line.trim().isEmpty() || line.startsWith("#")) continue;
         String[] f = line.split("\\|", -1);
         data.computeIfAbsent(f[0], k -> new ArrayList<>()).add(f);
      }
      resetZone();
      List<String[]> s = all("seat");
      seats = new int[s.size()][];
      for (int i = 0; i < seats.length; i++) seats[i] = new int[] {num(s.get(i)[1]), num(s.get(i)[2]), num(s.get(i)[3])};
      coins = num(one("player")[5]);
      gold = num(one("player")[6]);
      for (String[] p : all("purchase")) purchases.add(new int[] {num(p[1]), num(p[3])});
      for (String[] t : all("tableitem")) tableItems.add(t.clone());
   }

   public static void main(String[] args) throws Exception {
      System.out.println("GameServer: a stand-in for the game server (not the real server), loopback only.");
      System.out.println("Serves " + (args.length > 0 ? args[0] : "stubs/server/data.txt") + "; prints each request.");
      GameServer server = new GameServer(args.length > 0 ? args[0] : "stubs/server/data.txt");
      int port = server.start(args.length > 1 ? Integer.parseInt(args[1]) : 7070);
      System.out.println("Listening on 127.0.0.1:" + port);
      synchronized (server) { server.wait(); }
   }

   /** Binds loopback (port 0 picks a free one), accepts clients on a daemon thread, returns the port. */
   public int start(int port) throws IOException {
      socket = new ServerSocket(port, 5, InetAddress.getLoopbackAddress());
      Thread t = new Thread(() -> {
         while (!socket.isClosed()) {
            try {
               Socket client = socket.accept();
               Thread c = new Thread(() -> serve(client));
               c.setDaemon(true);
               c.start();
            } catch (IOException e) { /* closed */ }
         }
      });
      t.setDaemon(true);
      t.start();
      return socket.getLocalPort();
   }


   private void serve(Socket client) {
      try (Socket s = client) {
         DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
         DataOutputStream out = new DataOutputStream(new BufferedOutputStream(s.getOutputStream()));
         while (true) {
            int length = in.readUnsignedShort();
            byte command = in.readByte();
            byte[] body = new byte[length - 1];
            in.readFully(body);
            synchronized (this) { handle(command, new DataInputStream(new ByteArrayInputStream(body)), out); }
            out.flush();
         }
      } catch (IOException e) {
         print("client gone (" + e.getClass().getSimpleName() + ")");
      }
   }

   private void print(String text) {
      log.add(text);
      System.out.println(text);
   }

   // ---- requests ----

   private void handle(byte c, DataInputStream in, DataOutputStream out) throws IOException {
      switch (c) {
         case 1: {
            print("<- 1 hello");
            String[] p = one("player");
            msg(out, 1, w -> { w.writeInt(num(p[1])); w.writeUTF(p[2]); w.writeUTF(p[3]); w.writeByte(num(p[4])); w.writeInt(coins); w.writeInt(gold); w.writeInt(num(p[7])); w.writeInt(num(p[8])); w.writeByte(num(p[9])); w.writeShort(num(p[10])); });
            String[] e = one("selected");
            msg(out, 4, w -> { w.writeInt(num(e[1])); w.writeUTF(e[2]); w.writeUTF(e[3]); });
            sendDefinitions(out);
            sendTable(out);
            sendRooms(out);
            msg(out, 2, w -> w.writeUTF(one("welcome")[1]));
            break;
         }
         case 2: print("<- 2 bye"); break;
         case 101: print("<- 101 keep-alive"); break;
         case 19: {
            int place = in.readInt();
            print("<- 19 requestZone place=" + place);
            String[] z = one("zone");
            msg(out, 10, w -> { w.writeByte(0); w.writeByte(place == 0 ? num(one("player")[4]) : place); w.writeShort(num(z[4])); w.writeShort(0); });
            break;
         }
         case 20: {
            int zone = in.readInt();
            print("<- 20 joinZone zone=" + zone + (zone == -1 ? " (leaves)" : ""));
            if (zone != -1) sendZone(out);
            break;
         }
         case 21: case 22: {
            int n = in.readByte();
            print("<- " + c + (c == 21 ? " open" : " requestList") + " n=" + n);
            String[] z = one("zone");
            List<String[]> f = n == 0 ? new ArrayList<>() : all("friend");
            msg(out, 10, w -> {
               w.writeByte(n); w.writeByte(num(one("player")[4])); w.writeShort(num(z[4])); w.writeShort(f.size());
               for (String[] e : f) { w.writeInt(num(e[1])); w.writeByte(num(e[4])); }
            });
            break;
         }
         case 23: {
            int id = in.readInt();
            print("<- 23 openProfile id=" + id);
            String[] e = find("friend", id);
            if (e == null) { message(out, one("texts")[1]); break; }
            msg(out, 3, w -> {
               w.writeUTF("profile"); w.writeUTF(e[2]); w.writeInt(id); w.writeByte(0); w.writeByte(0);
               w.writeShort(2);
               w.writeShort(-1); w.writeUTF(e[2]); w.writeUTF(e[3]);
               w.writeShort(-1); w.writeUTF(one("texts")[2]); w.writeUTF(e[4]);
               w.writeByte(0);
            });
            break;
         }
         case 24: {
            int mode = in.readByte();
            short[] t = new short[in.readShort()];
            for (int i = 0; i < t.length; i++) t[i] = in.readShort();
            print("<- 24 sendTiles mode=" + mode + " tiles=" + t.length);
            int cost = 0, exit = num(one("tileimage")[2]) / 24 - 1;
            List<String[]> types = all("tiletype");
            for (int i = 0; i < t.length && i < tiles.length; i++)
               if (tiles[i] == exit) t[i] = tiles[i];   // the client draws exits as the tile above
               else if (t[i] != tiles[i] && t[i] >= 0 && t[i] < types.size() && num(types.get(t[i])[3]) == 0) cost += Math.max(0, num(types.get(t[i])[2]));
            String[] x = one("texts");
            int price = cost;
            if (mode == 0 && cost > 0) msg(out, 14, w -> { w.writeShort(0); w.writeUTF(x[3] + " " + price + "?"); });
            else if (cost > coins) msg(out, 14, w -> { w.writeShort(2); w.writeUTF(x[4]); });
            else {
               coins -= cost;
               tiles = t;
               sendMoney(out);
               msg(out, 14, w -> { w.writeShort(1); w.writeUTF(x[5]); });
            }
            break;
         }
         case 25: {
            int type = in.readShort(), fx = in.readShort(), fy = in.readShort(), x = in.readShort(), y = in.readShort(), r = in.readByte();
            print("<- 25 sendObject type=" + type + " from=" + fx + "," + fy + " to=" + x + "," + y + " rotation=" + r);
            int[] o = findObject(type, fx, fy);
            if (o != null) { o[1] = x; o[2] = y; o[3] = r; break; }
            String[] def = find("objectdef", type);
            int price = def == null ? 0 : num(def[9]), currency = def == null ? 0 : num(def[10]);
            if (def == null || price > (currency == 0 ? coins : gold)) { message(out, one("texts")[def == null ? 1 : 4]); break; }
            if (currency == 0) coins -= price; else gold -= price;
            sendMoney(out);
            int[] added = {type, x, y, r};
            objects.add(added);
            msg(out, 15, w -> { w.writeShort(added[0]); w.writeByte(added[1]); w.writeByte(added[2]); w.writeByte(added[3]); });
            break;
         }
         case 26: {
            int type = in.readShort(), x = in.readShort(), y = in.readShort();
            print("<- 26 deleteObject type=" + type + " at=" + x + "," + y);
            int[] o = findObject(type, x, y);
            if (o == null) { message(out, one("texts")[1]); break; }
            objects.remove(o);
            msg(out, 16, w -> { w.writeShort(type); w.writeByte(x); w.writeByte(y); });
            break;
         }
         case 27: {
            int id = in.readInt();
            print("<- 27 kick id=" + id);
            actors.removeIf(a -> num(a[1]) == id);
            guests.remove((Integer) id);
            message(out, one("texts")[6]);
            sendZone(out);   // the zone again, without the player
            break;
         }
         case 28: {
            String text = in.readUTF();
            int a = in.readInt(), b = in.readInt();
            print("<- 28 sendMessage text=\"" + text + "\" to=" + a + (a == 0 ? " (the zone's name)" : "") + " kind=" + b);
            message(out, one("texts")[5] + ": " + text);
            break;
         }
         case 29: {
            int id = in.readInt(), to = in.readByte();
            print("<- 29 transfer id=" + id + " toMembers=" + to);
            List<Integer> from = to == 1 ? guests : members, into = to == 1 ? members : guests;
            boolean ok = from.remove((Integer) id);
            if (ok) into.add(id);
            msg(out, 18, w -> { w.writeBoolean(ok); w.writeUTF(ok ? one("texts")[5] : one("texts")[1]); });
            break;
         }
         case 33: print("<- 33 zoneOptions choice=" + in.readByte()); message(out, one("texts")[5]); break;
         case 30: print("<- 30 chat text=\"" + in.readUTF() + "\""); break;
         case 31: print("<- 31 action a=" + in.readByte() + " b=" + in.readByte()); break;
         case 40: case 41: {
            int number = in.readInt(), seat = in.readByte(), n = c == 40 ? in.readInt() : 0;
            print("<- " + c + (c == 40 ? " refresh" : " resend") + " table=" + number + " seat=" + seat + (c == 40 ? " n=" + n : ""));
            if (seat < 0 || seat >= seats.length) break;
            if (c == 40) seats[seat][1] = 1; else seats[seat][0] = 1;
            msg(out, 22, w -> { w.writeByte(seat); w.writeByte(seats[seat][0]); w.writeBoolean(seats[seat][1] != 0); });
            break;
         }
         case 42: {
            int table = in.readInt(), code = in.readShort();
            print("<- 42 sendOption table=" + table + " code=" + code);
            message(out, one("texts")[5]);
            break;
         }
         case 43: {
            String name = in.readUTF(), info = in.readUTF();
            print("<- 43 joinRoom name=\"" + name + "\" info=\"" + info + "\"");
            sendTable(out);
            break;
         }
         case 50: {
            int n = in.readByte();
            print("<- 50 resetRoom n=" + n);
            resetZone();
            sendZone(out);
            break;
         }
         case 51: {
            String text = in.readUTF();
            print("<- 51 sendNote text=\"" + text + "\"");
            message(out, one("texts")[5]);
            break;
         }
         case 60: print("<- 60 friendList"); sendFriends(out); break;
         case 70: print("<- 70 request"); message(out, one("texts")[5]); break;
         case 71: {
            print("<- 71 ranking");
            List<String[]> r = all("rank");
            msg(out, 3, w -> {
               w.writeUTF("ranking"); w.writeUTF(r.get(0)[1]); w.writeInt(71); w.writeByte(0); w.writeByte(0);
               w.writeShort(r.size() - 1);
               for (String[] e : r.subList(1, r.size())) { w.writeShort(-1); w.writeUTF(e[1]); w.writeUTF(e[2]); }
               w.writeByte(0);
            });
            break;
         }
         case 61: case 62: {
            int item = in.readInt(), v = c == 61 ? in.readByte() : in.readInt();
            String text = in.readUTF();
            print("<- " + c + " dialog item=" + item + (c == 61 ? " value=" : " id=") + v + " text=\"" + text + "\"");
            String[] t = null;
            for (String[] i : tableItems) if (num(i[2]) == item) t = i;
            if (t != null) {
               // An item of the table: given to the player id (62), or an amount of it given (61).
               if (c == 62) t[4] = String.valueOf(v);
               String answer = one("texts")[5] + ": " + t[3] + (c == 61 ? " x" + v : " -> " + v);
               msg(out, 30, w -> { w.writeBoolean(true); w.writeUTF(answer); });
               sendTable(out);
            } else if (item == 1 && c == 61) {
               sendFriends(out);   // an option of the friend list: the list again
            } else {
               message(out, one("texts")[5]);
            }
            break;
         }
         case 63: {
            int category = in.readByte();
            print("<- 63 openCategory category=" + category);
            this.category = category;
            sendShop(out);
            break;
         }
         case 64: {
            int id = in.readInt(), amount = in.readInt();
            print("<- 64 buy item=" + id + " amount=" + amount);
            int price = 0, currency = 0;
            for (String[] o : all("offer")) if (num(o[1]) == id) { price = num(o[3]); currency = num(o[2]); }
            String[] item = find("shopitem", id);
            if (price == 0 && item != null) price = num(item[3]);
            int total = price * amount;
            if (amount <= 0 || total > (currency == 0 ? coins : gold)) { message(out, one("texts")[4]); break; }
            if (currency == 0) coins -= total; else gold -= total;
            int[] held = null;
            for (int[] p : purchases) if (p[0] == id) held = p;
            if (held != null) held[1] += amount; else if (item != null) purchases.add(new int[] {id, amount});
            sendMoney(out);
            sendShop(out);
            break;
         }
         case -73: {
            print("<- -73 tileImage");
            String[] t = one("tileimage");
            byte[] png = png(num(t[1]), num(t[2]));
            msg(out, 12, w -> { w.writeShort(num(t[3])); w.write(png); });
            break;
         }
         case -43: {
            print("<- -43 tileTypes");
            List<String[]> types = all("tiletype");
            msg(out, 13, w -> {
               w.writeByte(types.size());
               for (String[] t : types) { w.writeUTF(t[1]); w.writeInt(num(t[2])); w.writeByte(num(t[3])); }
            });
            break;
         }
         case -87: {
            print("<- -87 members");
            msg(out, 17, w -> {
               w.writeShort(guests.size()); for (int id : guests) w.writeInt(id);
               w.writeShort(members.size()); for (int id : members) w.writeInt(id);
               w.writeInt(num(one("zone")[2])); w.writeByte(1);
            });
            break;
         }
         default: {
            StringBuilder b = new StringBuilder("<- " + c + " (no handler) body=");
            int v;
            while ((v = in.read()) != -1) b.append(v).append(' ');
            print(b.toString().trim());
         }
      }
   }

   // ---- answers ----

   private void sendZone(DataOutputStream out) throws IOException {
      String[] z = one("zone");
      msg(out, 11, w -> {
         w.writeByte(num(z[1])); w.writeInt(num(z[2])); w.writeByte(num(z[3]));
         w.writeShort(tiles.length); for (short t : tiles) w.writeShort(t);
         w.writeShort(objects.size());
         for (int[] o : objects) { w.writeShort(o[0]); w.writeByte(o[1]); w.writeByte(o[2]); w.writeByte(o[3]); }
         w.writeShort(actors.size());
         for (String[] a : actors) { w.writeInt(num(a[1])); w.writeUTF(a[2]); w.writeShort(num(a[3])); w.writeShort(num(a[4])); w.writeByte(num(a[5])); }
      });
   }

   private void sendFriends(DataOutputStream out) throws IOException {
      List<String[]> f = all("friend"), options = all("friendoption");
      msg(out, 3, w -> {
         w.writeUTF("friendlist"); w.writeUTF(one("texts")[7]); w.writeInt(1); w.writeByte(1); w.writeByte(0);
         w.writeShort(f.size());
         for (String[] e : f) {
            String[] items = e[8].isEmpty() ? new String[0] : e[8].split(",");
            w.writeByte(items.length);
            for (String i : items) w.writeShort(num(i));
            w.writeInt(num(e[1])); w.writeShort(num(e[5])); w.writeShort(num(e[6])); w.writeShort(num(e[7]));
            w.writeUTF(e[2]); w.writeUTF(e[3]);
         }
         w.writeByte(options.size());
         for (String[] o : options) { w.writeByte(num(o[1])); w.writeUTF(o[2]); }
      });
   }

   private void sendDefinitions(DataOutputStream out) throws IOException {
      List<String[]> defs = all("objectdef"), images = all("image");
      msg(out, 19, w -> {
         w.writeShort(defs.size());
         for (String[] d : defs) {
            w.writeShort(num(d[1])); w.writeUTF(d[2]); w.writeByte(num(d[3])); w.writeByte(num(d[4]));
            String[] cells = d[5].isEmpty() ? new String[0] : d[5].split(";");
            w.writeByte(cells.length);
            for (String cell : cells) { String[] xy = cell.split(":"); w.writeByte(num(xy[0])); w.writeByte(num(xy[1])); }
            w.writeShort(num(d[6])); w.writeShort(num(d[7])); w.writeShort(num(d[8])); w.writeInt(num(d[9])); w.writeByte(num(d[10]));
         }
         w.writeShort(images.size());
         for (String[] i : images) {
            byte[] png = png(num(i[1]), num(i[2]));
            w.writeShort(num(i[1])); w.writeShort(num(i[2])); w.writeInt(png.length); w.write(png);
         }
      });
   }

   private void sendTable(DataOutputStream out) throws IOException {
      List<String[]> items = tableItems;
      msg(out, 21, w -> {
         w.writeInt(num(one("table")[1]));
         w.writeByte(seats.length);
         List<String[]> s = all("seat");
         for (int i = 0; i < seats.length; i++) { w.writeByte(seats[i][0]); w.writeBoolean(seats[i][1] != 0); w.writeInt(seats[i][2]); w.writeUTF(s.get(i)[4]); }
         w.writeShort(items.size());
         for (String[] i : items) { w.writeByte(num(i[1])); w.writeInt(num(i[2])); w.writeUTF(i[3]); w.writeInt(num(i[4])); }
      });
   }

   private void sendRooms(DataOutputStream out) throws IOException {
      List<String[]> fixed = all("room"), custom = all("customroom");
      msg(out, 23, w -> {
         w.writeByte(fixed.size()); for (String[] r : fixed) { w.writeUTF(r[1]); w.writeUTF(r[2]); }
         w.writeByte(custom.size()); for (String[] r : custom) { w.writeUTF(r[1]); w.writeUTF(r[2]); }
      });
   }

   private void sendMoney(DataOutputStream out) throws IOException {
      msg(out, 5, w -> { w.writeInt(coins); w.writeInt(gold); });
   }

   private void sendShop(DataOutputStream out) throws IOException {
      List<String[]> offers = all("offer"), items = all("shopitem"), gear = all("equipment");
      msg(out, 20, w -> {
         w.writeByte(category);
         w.writeShort(items.size());
         for (String[] i : items) { w.writeInt(num(i[1])); w.writeUTF(i[2]); w.writeInt(num(i[3])); w.writeInt(num(i[4])); }
         w.writeShort(offers.size());
         for (String[] o : offers) { w.writeInt(num(o[1])); w.writeByte(num(o[2])); w.writeInt(num(o[3])); }
         w.writeShort(purchases.size());
         for (int[] p : purchases) { w.writeInt(p[0]); w.writeByte(0); w.writeInt(p[1]); }
         w.writeShort(gear.size());
         for (String[] e : gear) { w.writeInt(num(e[1])); w.writeUTF(e[2]); }
      });
   }

   private void message(DataOutputStream out, String text) throws IOException {
      msg(out, 2, w -> w.writeUTF(text));
   }

   // ---- helpers ----

   private interface Body { void write(DataOutputStream w) throws IOException; }

   private void msg(DataOutputStream out, int command, Body body) throws IOException {
      ByteArrayOutputStream b = new ByteArrayOutputStream();
      body.write(new DataOutputStream(b));
      out.writeShort(b.size() + 1);
      out.writeByte(command);
      b.writeTo(out);
      System.out.println("-> " + command + " (" + b.size() + " bytes)");
   }

   private void resetZone() {
      List<Short> t = new ArrayList<>();
      for (String[] row : all("tiles")) for (String v : row[1].split(",")) t.add((short) num(v));
      tiles = new short[t.size()];
      for (int i = 0; i < tiles.length; i++) tiles[i] = t.get(i);
      objects.clear();
      for (String[] o : all("object")) objects.add(new int[] {num(o[1]), num(o[2]), num(o[3]), num(o[4])});
      actors.clear();
      actors.addAll(all("actor"));
      members.clear();
      for (String[] m : all("member")) members.add(num(m[1]));
      guests.clear();
      for (String[] g : all("guest")) guests.add(num(g[1]));
   }

   private int[] findObject(int type, int x, int y) {
      for (int[] o : objects) if (o[0] == type && o[1] == x && o[2] == y) return o;
      return null;
   }

   private String[] find(String kind, int id) {
      for (String[] e : all(kind)) if (num(e[1]) == id) return e;
      return null;
   }

   private List<String[]> all(String kind) { return data.getOrDefault(kind, Collections.emptyList()); }

   private String[] one(String kind) { return all(kind).get(0); }

   private static int num(String s) { return Integer.parseInt(s.trim()); }

   /** A blank PNG of the given size: grey, darker in each lower 24-pixel row, edged darker still. */
   private static byte[] png(int width, int height) throws IOException {
      BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
      for (int y = 0; y < height; y++) for (int x = 0; x < width; x++) image.setRGB(x, y, x % 24 == 0 || y % 24 == 0 ? 0x707070 : 0xdddddd - y / 24 * 0x303030);
      ByteArrayOutputStream b = new ByteArrayOutputStream();
      javax.imageio.ImageIO.write(image, "png", b);
      return b.toByteArray();
   }
}
