package app;

/**
 * Options of a table: code is the option chosen (an input method).
 */
public final class TableRequests extends Connection {
   private static TableRequests instance;

   public static TableRequests getInstance() {
      if(instance == null) {
         instance = new TableRequests();
      }
      return instance;
   }

   public final synchronized void sendOption(int tableId, int code) {
      this.begin((byte)42);
      this.writeInt(tableId);
      this.writeShort(code);
      this.send();
   }
}
