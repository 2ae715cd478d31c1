package app;

/**
 * The table's seat requests: refresh marks a seat again, resend repeats a send that still waits
 * (state 5). The server answers with the seat's new state.
 */
public final class Sender extends Connection {
   private static Sender instance;

   public static Sender getInstance() {
      if(instance == null) {
         instance = new Sender();
      }
      return instance;
   }

   public final synchronized void refresh(int number, int seat, int n) {
      this.begin((byte)40);
      this.writeInt(number);
      this.writeByte(seat);
      this.writeInt(n);
      this.send();
   }

   public final synchronized void resend(int number, int seat) {
      this.begin((byte)41);
      this.writeInt(number);
      this.writeByte(seat);
      this.send();
   }
}
