package app;

/**
 * Talk in the zone: a line of chat, or an action of the player (21 when the zone is reset).
 */
public final class ChatClient extends Connection {
   private static ChatClient instance;

   public static ChatClient getInstance() {
      if(instance == null) {
         instance = new ChatClient();
      }
      return instance;
   }

   public final synchronized void send(String text) {
      this.begin((byte)30);
      this.writeUTF(text);
      this.send();
   }

   public final synchronized void sendAction(int action, int value) {
      this.begin((byte)31);
      this.writeByte(action);
      this.writeByte(value);
      this.send();
   }
}
