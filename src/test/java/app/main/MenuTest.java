package app.main;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

import app.Command2;
import app.HomeScreen;
import app.Page;
import app.PopupMenu;
import app.Texts;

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

   @Test
   public void menusOpenFromTheFirstScreen() throws Exception {
      Emulator.start();
      HomeScreen.getInstance().enter();
      // The soft key's menu: the main items (main menu, close) above exit.
      Emulator.press(-6);
      assertEquals(3, PopupMenu.getInstance().size());
      choose(0);
      assertSame(PopupMenu.getInstance(), Game.popup);
      assertEquals(9, PopupMenu.getInstance().size());
      // Its second entry is the layout icon menu.
      choose(1);
      assertEquals(2, PopupMenu.getInstance().size());
      Emulator.press(-7);
      assertNull(Game.popup);
      // Settings: the settings list around its one entry, then the two icon menus from it.
      Emulator.press(Canvas.KEY_NUM2);
      HomeScreen.getInstance().setSelected(3, false);
      Emulator.press(Canvas.KEY_NUM5);
      Page settings = (Page)Game.popup;
      assertEquals(9, settings.items.size());
      assertEquals(Texts.settingsLabels[8], ((Command2)settings.items.elementAt(0)).label);
      assertEquals(Texts.settingsLabels[7], ((Command2)settings.items.elementAt(8)).label);
      choose(2);
      assertEquals(5, PopupMenu.getInstance().size());
      Emulator.press(-7);
      Emulator.press(Canvas.KEY_NUM5);
      choose(3);
      assertEquals(4, PopupMenu.getInstance().size());
      // Tools: the tool list.
      Emulator.press(-7);
      HomeScreen.getInstance().setSelected(4, false);
      Emulator.press(Canvas.KEY_NUM5);
      assertEquals(6, ((Page)Game.popup).items.size());
   }
}
