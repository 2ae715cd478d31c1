package app;

import javax.microedition.lcdui.Graphics;

import app.main.Game;
import app.main.GameMidlet;

/**
 * Shows the table (Game.view): its items dealt as tokens moving into place and, over them, the
 * player's summary: wins and their share of games played, level and badge, as the server sent
 * them with the player (Session). Reset empties the table; back, or fire on the summary, returns.
 */
public final class ViewAction extends ListScreen implements Action {
   private ListScreen back;

   ViewAction() {
      this.leftCommand = new MenuCommand(Labels.reset, 1);
      this.rightCommand = new MenuCommand(CommandIds.BACK, 0);
   }

   public final void execute() {
      FriendEntry player = GameMidlet.player;
      this.centerCommand = new SummaryPanel(player, (byte)Session.wins, (byte)(Session.wins * 100 / Math.max(1, Session.gamesPlayed)), Session.level, player.badgeIcon);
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
