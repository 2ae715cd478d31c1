package app;

import java.io.IOException;

import app.main.Game;

/**
 * Asks for the friend list (it comes back to FriendList.parseList) and sends what the player
 * answered in an edit screen: a value or a chosen player, with the text typed.
 */
public final class Dialogs extends Connection {
   // The edit screen the server answers to last opened.
   public static EditScreen current;
   private static Dialogs instance;

   public static Dialogs getInstance() {
      if(instance == null) {
         instance = new Dialogs();
      }
      return instance;
   }

   public final synchronized void refresh() {
      Game.showLoading();
      this.begin((byte)60);
      this.send();
   }

   public final synchronized void send(int itemId, byte value, String text) {
      this.begin((byte)61);
      this.writeInt(itemId);
      this.writeByte(value);
      this.writeUTF(text);
      this.send();
   }

   public final synchronized void send(int itemId, int id, String text) {
      this.begin((byte)62);
      this.writeInt(itemId);
      this.writeInt(id);
      this.writeUTF(text);
      this.send();
   }

   /**
    * Message 30, the server's answer to an edit screen: done or not, and its text. Once done the
    * edit screen closes.
    */
   final void read(Result result) throws IOException {
      boolean done = result.in.readBoolean();
      Game.showMessage(result.in.readUTF());
      if(done && current != null) {
         current.handleAction(0, 0);
      }
   }

   public static void cinitclone() {
      current = null;
   }

   static {
      Static.regClass(0);
      cinitclone();
   }
}
