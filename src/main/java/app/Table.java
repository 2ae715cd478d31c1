package app;

import java.util.Vector;

import app.main.Game;

/**
 * The table the player is at: its number, its seats (Seat) and the items on it (TableItem).
 * filter is the item kind the pages show, -1 for all.
 */
public final class Table {
   public static int number;
   public static Vector seats = new Vector();
   public static Vector items = new Vector();
   public static int filter = -1;
   private static Table instance;

   public static Table getInstance() {
      if(instance == null) {
         instance = new Table();
      }
      return instance;
   }

   /**
    * Leaves the table: no number, no seats, no items, no filter.
    */
   public final void reset() {
      number = Game.tableId = 0;
      seats.removeAllElements();
      items.removeAllElements();
      filter = -1;
   }

   /**
    * Cells of the items that belong to a player.
    */
   public static Vector userItems() {
      return cells(true);
   }

   /**
    * Cells of the items that belong to no player.
    */
   public static Vector otherItems() {
      return cells(false);
   }

   private static Vector cells(boolean owned) {
      Vector cells = new Vector();
      for(int i = 0; i < items.size(); ++i) {
         TableItem item = (TableItem)items.elementAt(i);
         if((item.owner != 0) == owned && (filter == -1 || item.kind == filter)) {
            item.cell = cells.size();
            cells.addElement(item);
         }
      }
      return cells;
   }

   /**
    * The name of the player with that id at the table, or null.
    */
   public static String seatName(int id) {
      for(int i = 0; i < seats.size(); ++i) {
         Seat seat = (Seat)seats.elementAt(i);
         if(seat.state != 0 && seat.id == id) {
            return seat.name;
         }
      }
      return null;
   }
}
