package app.main;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

import app.HomeScreen;
import app.Labels;
import app.Layout;
import app.MenuCommand;
import app.Page;
import app.PopupMenu;
import app.Texts;
import app.Toast;
import app.ViewAction;

/**
 * Every list and icon menu of MenuFactory opens from the first screen's menu, by keys.
 */
public class MenuTest {
   private static void choose(int downs) throws Exception {
      for(int i = 0; i < downs; ++i) {
         Emulator.press(Canvas.KEY_NUM8);
      }
      Emulator.press(Canvas.KEY_NUM5);
   }

   // Moves left in an icon menu, from its first entry round to the last, and chooses.
   private static void left(int steps) throws Exception {
      for(int i = 0; i < steps; ++i) {
         Emulator.press(Canvas.KEY_NUM4);
      }
      Emulator.press(Canvas.KEY_NUM5);
   }

   @Test
   public void menusOpenFromTheFirstScreen() throws Exception {
      // No server (port 1 takes no link here), so the table stays empty.
      System.setProperty("game.server", "localhost:1");
      Emulator.start();
      HomeScreen.getInstance().enter();
      // The soft key's menu (main menu, close, exit), the main menu, its second entry the layout
      // icon menu: left from its first entry is the last, the second layout.
      Emulator.press(-6);
      assertSame(PopupMenu.getInstance(), Game.popup);
      choose(0);
      choose(1);
      left(1);
      assertEquals(0x3A1C1C, Layout.frameColors[0]);
      assertNull(Game.popup);
      // Settings: the settings list around its one entry, then the two icon menus from it.
      Emulator.press(Canvas.KEY_NUM2);
      HomeScreen.getInstance().setSelected(3, false);
      Emulator.press(Canvas.KEY_NUM5);
      Page settings = (Page)Game.popup;
      assertEquals(9, settings.items.size());
      assertEquals(Texts.settingsLabels[8], ((MenuCommand)settings.items.elementAt(0)).label);
      assertEquals(Texts.settingsLabels[7], ((MenuCommand)settings.items.elementAt(8)).label);
      // Third of five: a seat, and with no table there is none. Third of four: the table view.
      choose(2);
      left(3);
      assertEquals(Labels.noSeat, Toast.getInstance().text);
      Emulator.press(Canvas.KEY_NUM5);
      choose(3);
      left(2);
      assertTrue(Game.screen instanceof ViewAction);
      // Tools: the tool list.
      Emulator.press(-7);
      HomeScreen.getInstance().setSelected(4, false);
      Emulator.press(Canvas.KEY_NUM5);
      assertEquals(6, ((Page)Game.popup).items.size());
   }
}
