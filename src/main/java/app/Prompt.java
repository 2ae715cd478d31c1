package app;

import javax.microedition.lcdui.Graphics;

import app.main.Game;
import app.main.GameMidlet;

/**
 * The guide's dialog (Game.dialog): the guide figure and a line about a place or a text, in a panel
 * that slides up over the screen. stage is how far the guide has come, 0 while it is off. Closing
 * slides the panel down, then the screen the guide sends to next (GameMidlet.nextScreen) opens.
 */
public final class Prompt extends BaseScreen {
   public static Prompt instance;
   public static int stage;
   public static boolean active;
   public static boolean closing;
   private String text;
   private int offset;

   public static void cinitclone() {
      stage = 0;
      active = false;
      closing = false;
   }

   static {
      Static.regClass(4);
      cinitclone();
   }

   // The guide at its stage, about target.
   public final void start(Object target) {
      this.open(target);
      if(stage > 0) {
         this.text = "(" + stage + ") " + this.text;
      }
   }

   // Shows the line for target: a place number (see Background.push) or any text.
   public final void open(Object target) {
      if(target instanceof Integer) {
         this.text = Texts.mainLabels[2] + " " + target;
      } else {
         this.text = target == null ? "" : target.toString();
      }
      instance = this;
      active = true;
      closing = false;
      this.offset = 60 * scale;
      this.centerCommand = new Command2(Texts.okLabel, new Action() {
         public void execute() {
            closing = true;
         }
      });
      Game.dialog = this;
      Game.popup = this;
   }

   // Takes the key that closes the dialog and moves the panel in or out by a step a frame.
   public final void handleInput() {
      if(!closing && (Game.keyPressed(5) || Game.keyPressed(Game.KEY_SOFT_LEFT) || Game.keyPressed(Game.KEY_SOFT_RIGHT) || Game.pointerTap)) {
         Game.pointerTap = false;
         this.centerCommand.execute();
      }
      if(closing) {
         this.offset += 10 * scale;
         if(this.offset >= 60 * scale) {
            this.finish();
         }
      } else if(this.offset > 0) {
         this.offset -= 10 * scale;
      }
   }

   // Ends the dialog once the panel is out of sight.
   private void finish() {
      active = false;
      closing = false;
      instance = null;
      Game.dialog = null;
      Game.popup = null;
      ListScreen next = GameMidlet.instance.nextScreen;
      if(next != null) {
         GameMidlet.instance.nextScreen = null;
         next.enter();
      }
   }

   public final void paint(Graphics g) {
      int h = 50 * scale;
      int y = Game.screenHeight - Game.bottomBar - h - 4 + this.offset;
      g.setClip(0, 0, Game.screenWidth, Game.screenHeight);
      Layout.drawPanelBox(g, 4, y, Game.screenWidth - 8, h);
      Background.icon.draw(g, 24 * scale, y + h - 6, false);
      Game.font.drawString(g, this.text, 44 * scale, y + 8, 0);
      super.paint(g);
   }
}
