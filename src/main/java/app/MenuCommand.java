package app;

import javax.microedition.lcdui.Graphics;

import app.main.Game;

/**
 * A labelled command: it runs its Action, or hands its action id and argument to the current
 * screen's handler.
 */
public class MenuCommand {
   public String label;
   public Action action;
   public int actionId;
   public int arg;

   public MenuCommand(String label, Action action) {
      this.label = label;
      this.action = action;
      this.actionId = -1;
   }

   public MenuCommand(String label, int actionId) {
      this(label, actionId, 0);
   }

   public MenuCommand(String label, int actionId, int arg) {
      this.label = label;
      this.actionId = actionId;
      this.arg = arg;
   }

   public void execute() {
      if(this.action != null) {
         this.action.execute();
      } else if(Game.screen != null) {
         Game.screen.handleAction(this.actionId, this.arg);
      }
   }

   public void select() {
      this.execute();
   }

   // Called every frame for the cells of the shown grid page.
   public void activate() {
   }

   public void paint(Graphics g, int x, int y) {
      if(this.label != null) {
         Game.font.drawString(g, this.label, x + 2, y + 2, 0);
      }
   }
}
