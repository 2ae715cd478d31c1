package app;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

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

   private static Seat seat(int i) {
      return (Seat)Table.seats.elementAt(i);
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
   public void tableAndRoomsComeAtLogin() {
      assertEquals(7, Table.number);
      assertEquals(4, Table.seats.size());
      assertEquals(5, seat(2).state);
      assertNotNull(item(301));
      assertEquals(1, Rooms.custom.size());
   }

   @Test
   public void seatsAreRefreshedAndResent() throws Exception {
      Sender.getInstance().resend(Table.number, 0);
      Link.expect("<- 41 resend table=7 seat=0");
      Sender.getInstance().refresh(Table.number, 1, 100);
      Emulator.waitFor(() -> seat(0).state == 1 && seat(1).marked);
      TableRequests.getInstance().sendOption(Table.number, 3);
      Link.expect("<- 42 sendOption table=7 code=3");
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
      assertEquals(3, PopupMenu.getInstance().size());
      // The first is kind 52: only Binh's item stays on the users page.
      Emulator.press(FIRE);
      assertEquals(1, Table.userItems().size());
      assertEquals(302, ((TableItem)Table.userItems().elementAt(0)).id);
      Table.filter = -1;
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

   // The summary is the player's from data.txt: 12 wins in 30 games, level 4, a badge (blank box).
   @Test
   public void viewShowsTokensMovingIntoPlaceUnderTheSummary() throws Exception {
      new ViewAction().execute();
      StringBuffer drawn = new StringBuffer();
      Game.screen.paint(new Graphics() {
         public void drawString(String text, int x, int y, int anchor) {
            drawn.append(text).append('|');
         }

         public void fillRoundRect(int x, int y, int w, int h, int arcW, int arcH) {
            drawn.append(w).append('x').append(h).append('|');
         }
      });
      String size = Icons.get(0).width + "x" + Icons.get(0).height;
      assertTrue(drawn.toString(), drawn.toString().contains(CommandIds.labels[3] + "12 (40%)|" + CommandIds.LABEL_LEVEL + "4|" + CommandIds.LABEL_ITEM + ": |" + size + "|"));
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
   public void tokenKindGivesCellAndRotatedOrder() {
      Token token = new Token((byte)6, true);
      assertEquals(2, token.col);
      assertEquals(1, token.row);
      assertEquals(1, token.half);
      assertEquals(0, new Token((byte)5).half);
      for(int i = 0; i < 13; ++i) {
         assertEquals((i + 11) % 13, token.alt[i]);
      }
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
