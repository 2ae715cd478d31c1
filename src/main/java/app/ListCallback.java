package app;

/**
 * The action command of a server list other than the friend list: the selected row goes back to
 * the server with the list id (and the list flags as the text). A player row is sent as the
 * player's id, a text row as its place in the list.
 */
public final class ListCallback implements Action {
   private final FriendList list;
   private final int listId;
   private final byte flags;

   ListCallback(FriendList list, int listId, byte flags) {
      this.list = list;
      this.listId = listId;
      this.flags = flags;
   }

   public final void execute() {
      int selected = this.list.selected;
      if(FriendList.entries == null || selected < 0 || selected >= FriendList.entries.size()) {
         return;
      }
      Object row = FriendList.entries.elementAt(selected);
      int id = row instanceof FriendEntry ? ((FriendEntry)row).id : selected;
      Dialogs.getInstance().send(this.listId, id, String.valueOf(this.flags));
   }
}
