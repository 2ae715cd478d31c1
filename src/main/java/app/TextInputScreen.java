/*
 * Shows a full-screen text box for editing the stored auto-chat text. OK saves the text, returns
 * to the main screen and carries on to the interval prompt, the same step NoteAction reaches after
 * its first prompt. Cancel only returns.
 */
package app;

import app.main.Game;
import app.main.GameMidlet;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Ticker;

public final class TextInputScreen implements CommandListener, Action {
   private TextBox input;
   private Command okCommand;
   private Command cancelCommand;

   public TextInputScreen() {
      // Starts with the stored auto-chat text and accepts up to 5000 characters of any kind.
      this.input = new TextBox(Texts.inputTitle, AutoChat.load(AutoChat.storeKey), 5000, TextField.ANY);
      this.okCommand = new Command(Texts.okLabel, Command.OK, 1);
      this.cancelCommand = new Command(Texts.cancelLabel, Command.BACK, 1);
      this.input.addCommand(this.okCommand);
      this.input.addCommand(this.cancelCommand);
      // The ticker text comes from RoomInfo.decode applied to a fixed int table.
      this.input.setTicker(new Ticker(RoomInfo.decode(new int[]{707, 137, 190, 169, 188, 169, 186, 104, 149, 183, 172, 104, 137, 189, 188, 183, 104, 170, 193, 104, 150, 183, 170, 177, 188, 169, 104, 117, 104, 159, 169, 184, 150, 183, 170, 177, 188, 169, 118, 171, 183, 181, 104, 188, 176, 7943, 104, 175, 177, 7971, 177, 104, 175, 169, 181, 173, 104, 172, 177, 104, 345, 7969, 182, 175, 104, 171, 7983, 169, 104, 170, 7913, 182})));
      this.input.setCommandListener(this);
   }

   public final void commandAction(Command command, Displayable displayable) {
      if(command == this.okCommand) {
         AutoChat.saveMessage(this.input.getString());
      }

      // The main screen is made current before prompting, so the interval prompt appears on the
      // screen the user lands on.
      Display.getDisplay(GameMidlet.instance).setCurrent(Game.mainScreen);
      if(command == this.okCommand) {
         Game.screen.prompt(Texts.notePrompts[1], 52, 1);
         ((InputScreen)Game.screen).nextCommand = new MenuCommand(Labels.next, new NoteAction((byte)2));
      }

   }

   public final void execute() {
      // Switches the display to the text box; commandAction handles the result.
      Display.getDisplay(GameMidlet.instance).setCurrent(this.input);
   }
}
