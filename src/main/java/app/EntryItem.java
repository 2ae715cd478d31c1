package app;

/**
 * A row of the edit screen: a player (id) the item can be sent to. Choosing it hands its id to
 * the screen as action 1.
 */
public final class EntryItem extends MenuCommand {
   public int id;

   public EntryItem(String label, int id) {
      super(label, 1, id);
      this.id = id;
   }
}
