/*
 * On a new thread, clears each seat's mark and sends a refresh for every seat of the current
 * table, pausing 20 ms between seats.
 */
package app;

import java.util.Vector;

import app.main.Game;

public final class RefreshAllAction implements Runnable, Action {
   RefreshAllAction() {
   }

   public final void execute() {
      new Thread(this).start();
   }

   public final void run() {
      Game.showState(Texts.refreshWait);
      // Table number and seat list are read once, so the whole pass uses them as they were at the
      // start.
      int number = Table.number;
      Vector seats = Table.seats;

      for(int i = 0; i < seats.size(); ++i) {
         ((Seat)seats.elementAt(i)).marked = false;
         // Four seats take about 80 ms of pauses in total.
         Sender.getInstance().refresh(number, i, 100);

         try {
            Thread.sleep(20);
         } catch (InterruptedException e) {
            ;
         }
      }

      Game.showMessage(Texts.refreshDone);
   }
}
