package app;

/**
 * A seat of the table. state 0 is empty, 5 waits for the server's answer to a send; marked is
 * set once the seat has been refreshed. id and name are the player sitting there.
 */
public final class Seat {
   public int state;
   public boolean marked;
   public int id;
   public String name;

   public Seat() {
   }
}
