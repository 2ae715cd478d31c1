/*
 * On a new thread, resends for every seat in state 5. If any were resent it waits, then asks for
 * confirmation; otherwise it shows a notice.
 */
package app;

import java.util.Vector;

import app.main.Game;

public final class ResendAction implements Runnable, Action {
   ResendAction() {
   }

   public final void execute() {
      new Thread(this).start();
   }

   public final void run() {
      // Returns before doing anything while Flags.ready is true.
      if(Flags.ready) {
         return;
      }

      Game.showState(Texts.resendWait);
      int number = Table.number;
      Vector seats = Table.seats;
      boolean resent = false;

      for(int i = 0; i < seats.size(); ++i) {
         if(((Seat)seats.elementAt(i)).state == 5) {
            Sender.getInstance().resend(number, i);
            resent = true;

            try {
               // Pauses 20 ms after each seat that was resent.
               Thread.sleep(20);
            } catch (InterruptedException e) {
               ;
            }
         }
      }

      if(resent) {
         try {
            // Waits 200 ms after the last resend before the confirmation page appears.
            Thread.sleep(200);
         } catch (InterruptedException e) {
            ;
         }

         Vector options;
         (options = new Vector()).addElement(new MenuCommand(Texts.confirmTexts[0], new ConfirmAction()));
         options.addElement(Game.backItem);
         Game.showPage(Texts.confirmTexts[1], options);
      } else {
         Game.showMessage(Texts.resendNone);
      }
   }
}
