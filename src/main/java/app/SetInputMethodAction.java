/*
 * Sends the stored option code for the current table, but only when the shared text field holds a
 * number.
 */
package app;

import app.main.Game;

public final class SetInputMethodAction implements Action {
   private short methodCode;

   public SetInputMethodAction(short methodCode) {
      this.methodCode = methodCode;
   }

   public final void execute() {
      try {
         // the entered text must be a number
         Integer.parseInt(Game.screen.textField.getText());
         GridMenu.getInstance().goBack();
         TableRequests.getInstance().sendOption(Game.tableId, this.methodCode);
      } catch (Exception e) {
         ;
      }
   }
}
