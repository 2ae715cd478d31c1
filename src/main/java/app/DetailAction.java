package app;

import java.util.Vector;

import app.main.Game;

/**
 * Shows the table in detail: its number, then each seat with the player on it. An empty seat
 * can be taken from here.
 */
public final class DetailAction implements Action {
   DetailAction() {
   }

   public final void execute() {
      Vector rows = new Vector();
      for(int i = 0; i < Table.seats.size(); ++i) {
         Seat seat = (Seat)Table.seats.elementAt(i);
         rows.addElement(new MenuCommand(Labels.seat + (i + 1) + ": " + (seat.state == 0 ? Labels.emptySeat : seat.name), seat.state == 0 ? new SeatAction(i) : new CloseAction()));
      }
      rows.addElement(Game.backItem);
      Game.showPage(Labels.table + Table.number, rows);
   }
}
