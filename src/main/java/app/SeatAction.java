package app;

import java.util.Vector;

import app.main.Game;

/**
 * Takes a seat of the table (table option 10 + seat). Seat -1 lists the empty seats to pick
 * from.
 */
public final class SeatAction implements Action {
   private int seat;

   SeatAction(int seat) {
      this.seat = seat;
   }

   public final void execute() {
      if(this.seat >= 0) {
         TableRequests.getInstance().sendOption(Table.number, 10 + this.seat);
         return;
      }
      Vector items = new Vector();
      for(int i = 0; i < Table.seats.size(); ++i) {
         if(((Seat)Table.seats.elementAt(i)).state == 0) {
            items.addElement(new MenuCommand(Labels.seat + (i + 1), new SeatAction(i)));
         }
      }
      if(items.size() == 0) {
         Game.showMessage(Labels.noSeat);
         return;
      }
      items.addElement(Game.backItem);
      Game.showPage(Labels.table + Table.number, items);
   }
}
