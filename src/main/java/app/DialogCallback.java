package app;

import java.util.Vector;

/**
 * The options command of a server list: shows the list's option labels, and the one chosen goes
 * back to the server as its code with the list id (and the list flags as the text).
 */
public final class DialogCallback implements Action {
   private final String[] labels;
   private final int listId;
   private final byte flags;
   private final byte[] codes;
   // The option an entry of the shown menu stands for, -1 for the command itself.
   private final int option;

   DialogCallback(FriendList list, String cache, String[] labels, int listId, byte flags, byte[] codes) {
      this(labels, listId, flags, codes, -1);
   }

   private DialogCallback(String[] labels, int listId, byte flags, byte[] codes, int option) {
      this.labels = labels;
      this.listId = listId;
      this.flags = flags;
      this.codes = codes;
      this.option = option;
   }

   public final void execute() {
      if(this.option < 0) {
         Vector items = new Vector();
         for(int i = 0; i < this.labels.length; ++i) {
            items.addElement(new MenuCommand(this.labels[i], new DialogCallback(this.labels, this.listId, this.flags, this.codes, i)));
         }
         PopupMenu.getInstance().showList(items, 1);
         return;
      }
      Dialogs.getInstance().send(this.listId, this.codes[this.option], String.valueOf(this.flags));
   }
}
