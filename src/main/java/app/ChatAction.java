package app;

import app.main.Game;

/**
 * Says a line in the chat: it prompts for the text, and OK sends it.
 */
public final class ChatAction implements Action {
   private boolean sends;

   ChatAction() {
   }

   private ChatAction(boolean sends) {
      this.sends = sends;
   }

   public final void execute() {
      if(!this.sends) {
         Game.screen.open(Texts.iconLabels[5], new ChatAction(true), 0);
         return;
      }
      String text = Game.input.field.getText();
      Game.input.close();
      if(text.trim().length() > 0) {
         ChatClient.getInstance().send(text);
      }
   }
}
