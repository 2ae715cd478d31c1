package app;

import java.util.Vector;

import app.main.Game;

/**
 * What to do with a table item (itemId): send it to one of the players at the table (entries,
 * fire on a row), or give an amount (value, left soft key); either way a message is typed and the
 * answer goes to the server through Dialogs.
 */
public final class EditScreen extends ListScreen {
   public int itemId;
   public int value;
   public Vector entries;
   private String name;
   private ListScreen back;

   EditScreen(TableItem item) {
      this.itemId = item.id;
      this.name = item.name;
      this.entries = new Vector();
      for(int i = 0; i < Table.seats.size(); ++i) {
         Seat seat = (Seat)Table.seats.elementAt(i);
         if(seat.state != 0) {
            this.entries.addElement(new EntryItem(seat.name, seat.id));
         }
      }
   }

   /**
    * Shows the screen. Opened from the table pages, back returns to the screen under them.
    */
   public final void open() {
      this.back = Game.screen == GridMenu.getInstance() ? GridMenu.activeScreen : Game.screen;
      this.setList(this.name, this.entries);
      this.leftCommand = new MenuCommand(Labels.amount, 2);
      this.rightCommand = new MenuCommand(CommandIds.BACK, 0);
      Dialogs.current = this;
      this.enter();
   }

   public final void handleAction(int actionId, int arg) {
      switch(actionId) {
      case 0:
         Dialogs.current = null;
         (this.back != null ? this.back : HomeScreen.getInstance()).enter();
         return;
      case 1:
         this.prompt(Texts.notePrompts[0], 100, 0);
         Game.input.nextCommand = new MenuCommand(Labels.send, new SendItemCommand(this));
         return;
      case 2:
         this.prompt(CommandIds.quantityLabel, 10, 1);
         Game.input.nextCommand = new MenuCommand(Labels.next, new ParseValueCommand(this));
         return;
      default:
      }
   }

   /**
    * The amount is in value: the message comes next, then both are sent.
    */
   public final void apply() {
      this.prompt(Texts.notePrompts[0], 100, 0);
      Game.input.nextCommand = new MenuCommand(Labels.send, new SubmitCommand(this));
   }
}
