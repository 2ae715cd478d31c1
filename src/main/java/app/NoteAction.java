/*
 * Walks the user through two prompts, first the auto-chat note text and then its interval. Each
 * step sets the screen's next command to a new NoteAction for the following step.
 */
package app;

import app.main.Game;

public final class NoteAction implements Action {
   private byte step;
   /**
    * Holds the loaded note only within step 0, since each step runs on a fresh instance.
    */
   private String noteText;

   public NoteAction(byte step) {
      this.step = step;
   }

   public final void execute() {
      switch(this.step) {
      case 0:
         Game.screen.prompt(Texts.notePrompts[0], 52, 0);
         if((this.noteText = AutoChat.load(AutoChat.storeKey)) != null) {
            // Stored newlines are shown as "/n" inside the text field.
            this.noteText = JoinRoomAction.replace(this.noteText, "\n", "/n");
            Game.screen.textField.setText(this.noteText);
         }

         ((InputScreen)Game.screen).nextCommand = new MenuCommand(Labels.next, new NoteAction((byte)1));
         return;
      case 1:
         String message = Game.screen.textField.getText();
         // Saves the text before moving on, so the note is kept even if the interval step is never
         // finished.
         AutoChat.saveMessage(message);
         Game.screen.prompt(Texts.notePrompts[1], 52, 1);
         ((InputScreen)Game.screen).nextCommand = new MenuCommand(Labels.next, new NoteAction((byte)2));
         return;
      case 2:
         // A successful parse replaces AutoChat.interval, and the flow ends here.
         String interval = Game.screen.textField.getText();
         // Non-numeric interval text is refused: the interval stays as it was.
         try {
            AutoChat.interval = Integer.parseInt(interval);
         } catch (NumberFormatException e) {
            ;
         }
      default:
      }
   }
}
