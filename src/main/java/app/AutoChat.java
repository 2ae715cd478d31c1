package app;

/**
 * The auto-chat: while enabled, a thread posts the stored message to the chat every interval
 * seconds.
 */
public final class AutoChat implements Runnable, Action {
   public static boolean enabled;
   public static int interval = 60;
   public static String storeKey = "autochat";
   // The thread that posts; an older one stops when it is replaced.
   private static AutoChat runner;
   private boolean on;

   public AutoChat(boolean on) {
      this.on = on;
   }

   public final void execute() {
      enabled = this.on;
      if(this.on) {
         runner = this;
         new Thread(this).start();
      } else {
         runner = null;
      }
   }

   public final void run() {
      while(enabled && runner == this) {
         String message = load(storeKey);
         if(message != null && message.length() > 0) {
            ChatClient.getInstance().send(message);
         }
         try {
            Thread.sleep(1000L * interval);
         } catch (InterruptedException e) {
            return;
         }
      }
   }

   /**
    * The text stored under key, or null when there is none.
    */
   public static String load(String key) {
      byte[] data = Storage.read(key);
      if(data == null) {
         return null;
      }
      try {
         return new String(data, "UTF-8");
      } catch (java.io.UnsupportedEncodingException e) {
         return new String(data);
      }
   }

   /**
    * Stores the message, with each "/n" typed in the prompt turned back into a line break.
    */
   public static void saveMessage(String message) {
      message = JoinRoomAction.replace(message, "/n", "\n");
      try {
         Storage.write(storeKey, message.getBytes("UTF-8"));
      } catch (java.io.UnsupportedEncodingException e) {
         Storage.write(storeKey, message.getBytes());
      }
   }
}
