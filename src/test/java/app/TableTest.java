package app;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.Before;
import org.junit.Test;

import app.main.Emulator;
import app.main.Game;

public class TableTest {
   private static final int FIRE = Canvas.KEY_NUM5, RIGHT = Canvas.KEY_NUM6, LEFT_SOFT = -6, RIGHT_SOFT = -7;

   @Before
   public void connect() throws Exception {
      Link.start();
      HomeScreen.getInstance().enter();
   }

   private static TableItem item(int id) {
      for(int i = 0; i < Table.items.size(); ++i) {
         if(((TableItem)Table.items.elementAt(i)).id == id) {
            return (TableItem)Table.items.elementAt(i);
         }
      }
      return null;
   }

   @Test
   public void editScreenAnswerClosesIt() throws Exception {
      item(301).execute();
      assertNotNull(Dialogs.current);
      Dialogs.getInstance().send(301, (byte)2, "hi");
      Link.expect("<- 61 dialog item=301 value=2 text=\"hi\"");
      Emulator.waitFor(() -> Dialogs.current == null);
      Dialogs.getInstance().send(302, 1004, "");
      Emulator.waitFor(() -> item(302) != null && item(302).owner == 1004);
   }

   @Test
   public void refreshAllRefreshesEverySeat() throws Exception {
      int[] n = new int[4];
      for(int i = 0; i < 4; ++i) {
         n[i] = Link.count("<- 40 refresh table=7 seat=" + i + " n=100");
      }
      MenuFactory.showFirstSubMenu();
      Emulator.press(FIRE);
      Emulator.waitFor(() -> Link.count("<- 40 refresh table=7 seat=3 n=100") > n[3]);
      for(int i = 0; i < 3; ++i) {
         assertEquals(n[i] + 1, Link.count("<- 40 refresh table=7 seat=" + i + " n=100"));
      }
   }

   @Test
   public void filterMenuOffersThePresentKindsThenAll() throws Exception {
      MenuFactory.showFilterMenu();
      // The first is kind 52: only Binh's item stays on the users page.
      Emulator.press(FIRE);
      assertEquals(1, Table.userItems().size());
      assertEquals(302, ((TableItem)Table.userItems().elementAt(0)).id);
      // The third, after kinds 52 and 50, shows all again.
      MenuFactory.showFilterMenu();
      Emulator.press(RIGHT);
      Emulator.press(RIGHT);
      Emulator.press(FIRE);
      assertEquals(2, Table.userItems().size());
   }

   @Test
   public void openTableShowsTheRoomPagesAndJoins() throws Exception {
      new OpenTableAction().execute();
      assertSame(GridMenu.getInstance(), Game.screen);
      assertEquals(3, GridMenu.getInstance().pages[0].size());
      Emulator.press(RIGHT);
      Emulator.press(FIRE);
      Link.expect("<- 43 joinRoom name=\"Ph\u00f2ng cao th\u1ee7\" info=\"C\u01b0\u1ee3c l\u1edbn\"");
   }

   @Test
   public void optionNumberTakesNumbersOnly() throws Exception {
      int n = Link.count("<- 42 sendOption table=7 code=12");
      new OpenTableAction().execute();
      Emulator.press(RIGHT_SOFT);
      for(int key : new int[]{'a', 'b', 'c', LEFT_SOFT, 8, 8, 8, '1', '2', LEFT_SOFT}) {
         assertSame(Game.input, Game.screen);
         Emulator.press(key);
      }
      Link.expect("<- 42 sendOption table=7 code=12");
      assertEquals(n + 1, Link.count("<- 42 sendOption table=7 code=12"));
      assertSame(HomeScreen.getInstance(), Game.screen);
   }

   // A cancelled prompt gives the pages back as they were, so back then leaves them.
   @Test
   public void backAfterACancelledOptionLeavesThePages() throws Exception {
      new OpenTableAction().execute();
      Emulator.press(RIGHT_SOFT);
      assertSame(Game.input, Game.screen);
      Emulator.press(RIGHT_SOFT);
      assertSame(GridMenu.getInstance(), Game.screen);
      Emulator.press(LEFT_SOFT);
      assertSame(HomeScreen.getInstance(), Game.screen);
   }

   @Test
   public void viewShowsTokensMovingIntoPlaceUnderTheSummary() throws Exception {
      new ViewAction().execute();
      assertTrue(Game.screen.centerCommand instanceof SummaryPanel);
      assertEquals(Table.items.size(), Game.view.tokens.size());
      Token token = (Token)Game.view.tokens.elementAt(2);
      assertEquals(50 % 4, token.col);
      Emulator.waitFor(() -> token.curX == token.targetX && token.curY == token.targetY);
   }

   @Test
   public void resetEmptiesTheTable() throws Exception {
      new ViewAction().execute();
      Emulator.press(LEFT_SOFT);
      assertEquals(0, Table.number);
      assertEquals(0, Table.seats.size() + Table.items.size() + Game.view.tokens.size());
      // Joining a room brings the table again.
      new JoinRoomAction("", "").execute();
      Emulator.waitFor(() -> Table.seats.size() == 4);
   }

   @Test
   public void tokenHalvesTheGapThenSnaps() {
      Token token = new Token((byte)0);
      token.targetX = 40;
      token.tolerance = 50;
      int[] steps = {1, 2, 2, 2, 0, -1};
      int[] xs = {20, 30, 35, 37, 40, 40};
      for(int i = 0; i < steps.length; ++i) {
         assertEquals(steps[i], token.moveTowardTarget());
         assertEquals(xs[i], token.curX);
      }
   }
}
