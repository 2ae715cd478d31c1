package app;

import app.main.Game;

/**
 * Writing a message to one player: open prompts for the text over the current screen and OK
 * sends it. An instance made with a player id is the menu entry that opens it.
 */
public final class ContactScreen implements Action {
   private static ContactScreen instance;
   private int id;
   // The shared instance sends; a menu entry opens.
   private boolean sends;
   private boolean closeList;

   ContactScreen(int id) {
      this.id = id;
   }

   public static ContactScreen getInstance() {
      if(instance == null) {
         instance = new ContactScreen(0);
         instance.sends = true;
      }
      return instance;
   }

   /**
    * With closeList the friend list it was picked from closes once the message is sent.
    */
   public final void open(int id, boolean closeList) {
      this.id = id;
      this.closeList = closeList;
      Game.screen.open(Labels.message, this, 0);
   }

   public final void execute() {
      if(!this.sends) {
         getInstance().open(this.id, false);
         return;
      }
      String text = Game.input.field.getText();
      Game.input.close();
      if(text.trim().length() == 0) {
         return;
      }
      Navigator.getInstance().sendMessage(text, this.id, 0);
      if(this.closeList && Game.screen == FriendList.getInstance()) {
         FriendList.getInstance().handleAction(1, 0);
      }
   }
}
