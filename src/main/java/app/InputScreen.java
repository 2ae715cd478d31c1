package app;

import javax.microedition.lcdui.Graphics;

import app.main.Game;

/**
 * The in-canvas text prompt. It opens over its owner screen; typed characters go into field.
 * OK runs nextCommand when one is set, else the action given to open, else hands the action id
 * given to show to the owner. Back returns to the owner.
 */
public final class InputScreen extends ListScreen {
   public TextInput field;
   public MenuCommand nextCommand;
   public Action onOk;
   private ListScreen owner;
   private int actionId;

   public InputScreen() {
      this.field = new TextInput();
      this.textField = this.field;
      // The soft keys' labels only: handleInput runs OK and back itself.
      this.leftCommand = new MenuCommand(Texts.okLabel, null);
      this.rightCommand = new MenuCommand(Texts.cancelLabel, null);
   }

   public final void begin(ListScreen owner, String label, int max, int mode) {
      if(owner != this) {
         this.owner = owner;
      }
      this.actionId = -1;
      this.onOk = null;
      this.nextCommand = null;
      this.field.begin(label, max, mode);
      super.enter();
   }

   public final void show(String label, int actionId, int mode) {
      this.begin(Game.screen, label, 100, mode);
      this.actionId = actionId;
   }

   // The owner is shown again as it was: its enter(), which starts a screen anew, is not run.
   public final void close() {
      if(Game.screen == this) {
         Game.screen = this.owner;
         this.owner.onShow();
      }
   }

   final void ok() {
      if(this.nextCommand != null) {
         MenuCommand command = this.nextCommand;
         this.nextCommand = null;
         command.execute();
         if(Game.screen == this && this.nextCommand == null) {
            this.close();
         }
      } else if(this.onOk != null) {
         // The action decides whether the prompt closes.
         this.onOk.execute();
      } else {
         this.close();
         if(this.actionId >= 0) {
            this.owner.handleAction(this.actionId, 0);
         }
      }
   }

   /**
    * Printable key codes are typed into the field; the clear key (or backspace) deletes the last
    * character.
    */
   public final void onKeyPressed(int key) {
      this.field.type(key);
   }

   public final void handleInput() {
      if(Game.keyPressed(Game.KEY_SOFT_LEFT) || Game.keyPressed(5)) {
         this.ok();
      } else if(Game.keyPressed(Game.KEY_SOFT_RIGHT)) {
         this.close();
      } else if(Game.pointerTap && Game.pointerY >= Game.screenHeight - Game.bottomBar) {
         Game.pointerTap = false;
         if(Game.pointerX < Game.screenWidth / 2) {
            this.ok();
         } else {
            this.close();
         }
      }
   }

   public final void paint(Graphics g) {
      this.owner.paint(g);
      int w = Game.screenWidth - 20;
      int h = Game.font.height() * 3 + 16;
      int y = (Game.screenHeight - h) / 2;
      Layout.drawPanelBox(g, 10, y, w, h);
      Game.font.drawString(g, TextInput.label, 16, y + 5, 0);
      g.setColor(0xFFFFFF);
      g.fillRect(16, y + Game.font.height() + 10, w - 12, Game.font.height() + 4);
      g.setColor(0);
      g.setFont(javax.microedition.lcdui.Font.getDefaultFont());
      // The end of the text and the cursor stay in the box: what does not fit goes from the front.
      String shown = this.field.getText() + "|";
      while(g.getFont().stringWidth(shown) > w - 16) {
         shown = shown.substring(1);
      }
      g.drawString(shown, 18, y + Game.font.height() + 12, Graphics.TOP | Graphics.LEFT);
      super.paint(g);
   }
}
