package app;

/**
 * Joins a room: its name and line go to the server (request 43), which answers with the table.
 */
public final class JoinRoomAction implements Action {
   private String name;
   private String info;

   JoinRoomAction(String name, String info) {
      this.name = name;
      this.info = info;
   }

   public final void execute() {
      Connection request = new Connection();
      request.begin((byte)43);
      request.writeUTF(this.name);
      request.writeUTF(this.info);
      request.send();
   }

   /**
    * text with every from replaced by to.
    */
   public static String replace(String text, String from, String to) {
      StringBuffer result = new StringBuffer();
      int start = 0;
      int at;
      while((at = text.indexOf(from, start)) >= 0) {
         result.append(text.substring(start, at)).append(to);
         start = at + from.length();
      }
      return result.append(text.substring(start)).toString();
   }
}
