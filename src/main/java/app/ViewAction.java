package app;

import javax.microedition.lcdui.Graphics;

import app.main.Game;
import app.main.GameMidlet;

/**
 * Shows the table (Game.view): its items dealt as tokens moving into place and, over them, the
 * player's summary: the items the player holds at the table and their share, the state of the
 * player's seat and the badge. Reset empties the table; back, or fire on the summary, returns.
 */
public final class ViewAction extends ListScreen implements Action {
   private ListScreen back;

   ViewAction() {
      this.leftCommand = new Command2(Labels.reset, 1);
      this.rightCommand = new Command2(CommandIds.BACK, 0);
   }

   public final void execute() {
      FriendEntry player = GameMidlet.player;
      int count = 0;
      int state = 0;
      for(int i = 0; i < Table.items.size(); ++i) {
         count += ((TableItem)Table.items.elementAt(i)).owner == player.id ? 1 : 0;
      }
      for(int i = 0; i < Table.seats.size(); ++i) {
         Seat seat = (Seat)Table.seats.elementAt(i);
         state = seat.id == player.id ? seat.state : state;
      }
      this.centerCommand = new SummaryPanel(player, (byte)count, (byte)(count * 100 / Math.max(1, Table.items.size())), state, player.badgeIcon);
      Game.view.deal();
      if(Game.screen != this) {
         this.back = Game.screen;
         this.enter();
      }
   }

   public final void handleAction(int actionId, int arg) {
      if(actionId == 1) {
         new ResetAction().execute();
         this.execute();
         return;
      }
      this.back.enter();
   }

   public final void paint(Graphics g) {
      ((SummaryPanel)this.centerCommand).drawSummary(g, 0, 0);
      super.paint(g);
   }
}
