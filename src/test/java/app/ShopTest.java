/*
 * Opens shop category 4 from the home screen, waits for its request and for the grid, then drives
 * the grid by key codes and reads GridMenu's static fields. The codes are 4 and 6 to move
 * sideways, 2 and 8 to move up and down, 5 to choose and -6 to go back.
 */
package app;

import static org.junit.Assert.*;
import static javax.microedition.lcdui.Canvas.*;

import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

import app.main.Emulator;
import app.main.Game;

/**
 * The shop of the stand-in (3 offers, 2 purchases, 3 items, 2 equipments), driven by keys.
 */
public class ShopTest {
   /**
    * Set anew before each test, once the grid is the screen.
    */
   static GridMenu grid;

   @Before
   public void open() throws Exception {
      Link.start();
      HomeScreen.getInstance().enter();
      new SelectCategoryAction(4).execute();
      Link.expect("<- 63 openCategory category=4");
      Emulator.waitFor(() -> Game.screen == GridMenu.getInstance());
      // A short pause after the grid becomes the screen, before any key reaches it.
      Thread.sleep(300);
      grid = GridMenu.getInstance();
   }

   static void press(int code, int times) throws Exception {
      while(times-- > 0) {
         Emulator.press(code);
      }
   }

   static String tip(int row) {
      // Row 0 of the tooltip is the name of the focused cell, and for a purchase row 1 starts with
      // the quantity label.
      return ((Row)GridMenu.messages.elementAt(row)).text;
   }

   @Test
   public void categoryShowsOffersThenPurchasesAndTheTooltipFollows() throws Exception {
      // Page 0 holds five cells, the three offers then the two purchases, so three rights land on
      // the first purchase.
      assertEquals(3, grid.pages.length);
      assertEquals(5, grid.pages[0].size());
      assertEquals("B\u00e1nh m\u00ec", tip(0));
      press(KEY_NUM6, 1);
      assertEquals("Ph\u1edf", tip(0));
      press(KEY_NUM6, 2);
      assertTrue(grid.pages[0].elementAt(3) instanceof ShopCell);
      assertEquals("B\u00e1nh m\u00ec", tip(0));
      assertTrue(tip(1).startsWith(CommandIds.quantityLabel));
   }

   // Equipment first (Noi, confirmed): it is not held, and the shop comes back on its first page.
   @Test
   public void pickerWrapsItsQuantityAndBuys() throws Exception {
      press(KEY_NUM4, 1);
      press(KEY_NUM5, 2);
      Link.expect("<- 64 buy item=21 amount=1");
      Emulator.waitFor(() -> GridMenu.pageIndex == 0);
      press(KEY_NUM6, 3);
      press(KEY_NUM5, 1);
      assertTrue(GridMenu.editing);
      // From the starting quantity two lefts give 99; 990 and 495 are 99 units at 10 and 5 each.
      press(KEY_NUM4, 2);
      assertEquals(99, GridMenu.quantity);
      assertEquals(Game.formatRange(990, 495, true), GridMenu.valueText);
      // Three rights from 99 give 2, so the quantity wraps modulo 100; 20 and 10 are 2 units at 10
      // and 5.
      press(KEY_NUM6, 3);
      assertEquals(Game.formatRange(20, 10, true), GridMenu.valueText);
      press(KEY_NUM5, 1);
      Link.expect("<- 64 buy item=11 amount=2");
   }

   @Test
   public void backLeavesThePickerThenTheGrid() throws Exception {
      press(KEY_NUM6, 4);
      press(KEY_NUM5, 1);
      // -6 is the left soft key: the first press leaves only the picker, the second leaves the
      // grid.
      press(-6, 1);
      assertFalse(GridMenu.editing);
      assertSame(grid, Game.screen);
      press(-6, 1);
      assertSame(HomeScreen.getInstance(), Game.screen);
   }

   @Test
   public void pagesWrapBothWaysAlsoFromTheTabs() throws Exception {
      // One left from the first page wraps to the last, index 2.
      press(KEY_NUM4, 1);
      assertEquals(2, GridMenu.pageIndex);
      press(KEY_NUM6, 5);
      assertEquals(0, GridMenu.pageIndex);
      press(KEY_NUM2, 1);
      press(KEY_NUM4, 1);
      assertEquals(2, GridMenu.pageIndex);
      press(KEY_NUM6, 2);
      press(KEY_NUM8, 1);
      assertEquals(1, GridMenu.pageIndex);
      assertFalse(GridMenu.scrollLocked);
   }

   @Test
   public void rowsArePaddedToTheVisibleRows() throws Exception {
      Vector twelve = new Vector(), seventeen = new Vector();
      for(int i = 0; i < 17; ++i) {
         if(i < 12) {
            twelve.addElement(new MenuCommand("", 99));
         }
         seventeen.addElement(new MenuCommand("", 99));
      }
      grid.loadPages(new String[]{"a", "b"}, new Vector[]{twelve, seventeen}, null);
      // Both counts fit four cells per row: 12 cells make 3 rows and 17 make 5.
      assertEquals(3, GridMenu.rows);
      assertEquals(2, GridMenu.visibleRows);
      press(KEY_NUM8, 3);
      assertEquals(10, GridMenu.selectedIndex);
      press(KEY_NUM4, 1);
      assertEquals(5, GridMenu.rows);
      assertEquals(5, GridMenu.visibleRows);
   }
}
