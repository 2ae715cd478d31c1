/*
 * Tests the table through keys and actions: the room pages, the dialogs behind a user item and
 * what they send, the seat refresh, the kind filter, the numeric option prompt, the view, reset
 * and rejoin, and Token's movement. Counts are read before acting because the server log keeps the
 * lines of earlier tests.
 */
package app;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.Before;
import org.junit.Test;

import app.main.Emulator;
import app.main.Game;

public class TableTest {
   /**
    * Key codes as Emulator.press takes them: digits as their characters, -6 and -7 the left and
    * right soft keys.
    */
   private static final int FIRE = Canvas.KEY_NUM5, RIGHT = Canvas.KEY_NUM6, LEFT_SOFT = -6, RIGHT_SOFT = -7;
   private static final int UP = Canvas.KEY_NUM2, DOWN = Canvas.KEY_NUM8;

   @Before
   public void connect() throws Exception {
      Link.start();
      HomeScreen.getInstance().enter();
   }

   // The first item of the users page, chosen by keys on the table pages.
   private static void openItem() throws Exception {
      new OpenTableAction().execute();
      // Up, right and down move to the next page before fire opens its first item.
      for(int key : new int[]{UP, RIGHT, DOWN, FIRE}) {
         Emulator.press(key);
      }
      assertSame(Dialogs.current, Game.screen);
   }

   private static void type(String text) throws Exception {
      for(char c : text.toCharArray()) {
         // Each char goes in as its own key code; the left soft key then confirms the text.
         Emulator.press(c);
      }
      Emulator.press(LEFT_SOFT);
   }

   // A player and a message; an amount that is no number, then an amount and a message.
   @Test
   public void editScreenSendsWhatTheUserEnters() throws Exception {
      openItem();
      // Fire takes the message path; the dialog goes out with id 1001, the logged-in player's id.
      Emulator.press(FIRE);
      type("hi");
      Link.expect("<- 62 dialog item=301 id=1001 text=\"hi\"");
      Emulator.waitFor(() -> Dialogs.current == null);
      openItem();
      // The left soft key takes the amount path, which sends 61 with value= instead of id=.
      Emulator.press(LEFT_SOFT);
      // No number: back to the edit screen, with no message asked for and so none sent.
      type("x");
      assertSame(Dialogs.current, Game.screen);
      Emulator.press(LEFT_SOFT);
      type("2");
      type("yo");
      Link.expect("<- 61 dialog item=301 value=2 text=\"yo\"");
   }

   @Test
   public void refreshAllRefreshesEverySeat() throws Exception {
      int[] n = new int[4];
      for(int i = 0; i < 4; ++i) {
         n[i] = Link.count("<- 40 refresh table=7 seat=" + i + " n=100");
      }
      MenuFactory.showFirstSubMenu();
      Emulator.press(FIRE);
      // Waiting on seat 3 covers the last seat; seats 0 to 2 must each have risen by exactly one.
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
      // Two rights pass kinds 52 and 50 to reach the third entry.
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
      // Before each key the prompt must still be the screen, so neither the letters nor the first
      // left soft key close it. 8 is the backspace character, and only the last left soft key,
      // after 1 and 2, sends code 12 and returns home.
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

   // The summary is the player's from data.txt: 12 wins in 30 games, level 4, a badge (blank box).
   @Test
   public void viewShowsTokensMovingIntoPlaceUnderTheSummary() throws Exception {
      new ViewAction().execute();
      Drawn drawn = new Drawn(true);
      Game.screen.paint(drawn);
      String size = Icons.get(0).width + "x" + Icons.get(0).height;
      // 12 wins in 30 games is 12 × 100 / 30 = 40%.
      assertTrue(drawn.toString(), drawn.toString().contains(CommandIds.labels[3] + "12 (40%)|" + CommandIds.LABEL_LEVEL + "4|" + CommandIds.LABEL_ITEM + ": |" + size + "|"));
      assertEquals(Table.items.size(), Game.view.tokens.size());
      Token token = (Token)Game.view.tokens.elementAt(2);
      // The column expected for the third token is 50 % 4 = 2.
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
         // From 0 toward 40 each step halves the gap with integer halves (20, 30, 35, 37),
         // returning 1 for the first step and 2 after that. From 37 the gap of 3 snaps to 40 with
         // 0, and once at the target the result is -1.
         assertEquals(steps[i], token.moveTowardTarget());
         assertEquals(xs[i], token.curX);
      }
   }
}
