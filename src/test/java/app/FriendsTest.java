/*
 * Drives the friend list through the emulator against a server reached through Link, which logs
 * each request as "<- id name args". Each test starts that link, presses keys with Emulator.press,
 * then checks the screens, the static state or the requests sent. The tests cover loading and
 * caching the list, the player menu, going back, the profile, contact and options commands, and
 * the shortlist kept in Storage across a MIDlet restart. They also cover parsing raw list bytes.
 */
package app;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;

import app.main.Emulator;
import app.main.Game;
import app.main.GameMidlet;

public class FriendsTest {
   /**
    * Game.onKey turns -6 and -7 into the soft keys and the codes of 5 and 8 into fire and down.
    */
   private static final int FIRE = Canvas.KEY_NUM5, DOWN = Canvas.KEY_NUM8, LEFT = -6, RIGHT = -7;

   @Before
   public void connect() throws Exception {
      Link.start();
   }

   // Fire on a row of the first screen: 0 the friends, 1 the shortlist.
   private static void home(int row) throws Exception {
      HomeScreen.getInstance().enter();
      HomeScreen.getInstance().setSelected(row, false);
      Emulator.press(FIRE);
   }

   // The friend list fresh from the server (pinned: with the contact command), the cursor moved down to row.
   private static void list(int row, boolean pin) throws Exception {
      // With the cache empty, the list must come from a new server answer.
      FriendList.clearCache();
      if(pin) {
         HomeScreen.getInstance().enter();
         FriendList.getInstance().reload(true);
      } else {
         home(0);
      }
      // Entries equal to entryList means the answer has been parsed and shown, not just requested.
      Emulator.waitFor(() -> Game.screen == FriendList.getInstance() && FriendList.entryList != null && FriendList.entries == FriendList.entryList);
      for(int i = 0; i < row; ++i) {
         Emulator.press(DOWN);
      }
   }

   private static String label() {
      return ((MenuCommand)Selection.items.elementAt(0)).label;
   }

   @Test
   public void firstScreenShowsTheThreeFriends() throws Exception {
      list(0, false);
      assertEquals(3, FriendList.entries.size());
      FriendEntry chi = (FriendEntry)FriendList.entries.elementAt(1);
      assertEquals("Chi", chi.name);
      assertEquals("\u0110i v\u1eafng", chi.status);
      // Loading the list also stores it in the cache under cacheKey.
      assertNotNull(FriendList.cache.get(FriendList.cacheKey));
   }

   @Test
   public void selectOpensThePlayerMenuWithoutShortlistForLowIds() throws Exception {
      list(2, false);
      Emulator.press(FIRE);
      // Row 2 is id 1004 and its menu has no shortlist item. Row 1, Chi with id 2000000003, gets
      // one, as the shortlist test shows.
      assertEquals(1004, Session.selected.id);
      assertEquals(3, Selection.items.size());
      assertEquals(Labels.profile, label());
   }

   @Test
   public void closeGoesBackToTheScreenBehind() throws Exception {
      list(0, false);
      Emulator.press(RIGHT);
      assertSame(HomeScreen.getInstance(), Game.screen);
      // Leaving the list empties its entries.
      assertNull(FriendList.entries);
   }

   @Test
   public void profileCommandAsksForTheSelectedPlayer() throws Exception {
      list(2, false);
      FriendList.getInstance().resetActionCommand();
      // After resetActionCommand, fire sends the profile request at once instead of opening the
      // menu.
      Emulator.press(FIRE);
      Link.expect("<- 23 openProfile id=1004");
      // With no entries shown, the profile and contact commands do nothing.
      FriendList.entries = FriendList.entryList = new Vector();
      // Actions 3 and 4 must do nothing on an empty list.
      FriendList.getInstance().handleAction(3, 0);
      FriendList.getInstance().handleAction(4, 0);
      FriendList.clearCache();
   }

   @Test
   public void contactCommandSendsAndClosesTheList() throws Exception {
      list(2, true);
      Emulator.press(FIRE);
      // In the pinned list, fire opens the text input.
      assertSame(Game.input, Game.screen);
      Emulator.press('h');
      Emulator.press('i');
      // The left soft key sends the typed text to the selected player and leaves for the first
      // screen.
      Emulator.press(LEFT);
      Link.expect("<- 28 sendMessage text=\"hi\" to=1004 kind=0");
      assertSame(HomeScreen.getInstance(), Game.screen);
   }

   @Test
   public void optionsSendTheChosenCodeAndFetchAgain() throws Exception {
      list(0, false);
      Object shown = FriendList.entryList;
      // The left soft key opens the options, and fire picks the first one.
      Emulator.press(LEFT);
      Emulator.press(FIRE);
      Link.expect("<- 61 dialog item=1 value=1 text=\"0\"");
      // The stand-in answers with the list again, which replaces the one shown.
      Emulator.waitFor(() -> FriendList.entryList != shown);
   }

   @Test
   public void shortlistAddsKeepsOverARestartAndClears() throws Exception {
      list(1, false);
      Emulator.press(FIRE);
      assertEquals(Texts.friendLabels[1], label());
      Emulator.press(FIRE);
      // Each shortlist entry is stored as its name, its id and a space.
      assertEquals("Chi 2000000003 ", new String(Storage.read(MenuFactory.storeKey)));
      // The MIDlet restarts in this JVM: destroyApp, then startApp on the same instance.
      GameMidlet midlet = GameMidlet.instance;
      // destroyApp is protected, so it is called by reflection.
      Method destroy = GameMidlet.class.getDeclaredMethod("destroyApp", boolean.class);
      destroy.setAccessible(true);
      destroy.invoke(midlet, true);
      MIDletBridge.getMIDletAccess(midlet).startApp();
      // The player id 1001 comes back once the new session has logged in.
      Emulator.waitFor(() -> GameMidlet.player.id == 1001);
      home(1);
      // The shortlist name was read back from Storage after the restart.
      assertEquals("Chi", MenuFactory.names[0]);
      Emulator.press(DOWN);
      Emulator.press(FIRE);
      Emulator.press(FIRE);
      // The second fire removed the only entry, so the store key is gone.
      assertNull(Storage.read(MenuFactory.storeKey));
      assertEquals(0, MenuFactory.count);
      // A full list offers no add.
      for(int i = 0; i < 10; ++i) {
         MenuFactory.names[i] = "P" + i;
         MenuFactory.values[i] = 2000000010 + i;
      }
      // With 10 entries the shortlist is full, so Chi's menu starts with the profile item instead
      // of add.
      MenuFactory.count = 10;
      list(1, false);
      Emulator.press(FIRE);
      assertEquals(Labels.profile, label());
      Emulator.press(RIGHT);
      MenuFactory.runStep(7);
   }

   @Test
   public void parsesAListWithoutOptionsAndOneOfType0() throws Exception {
      // Type 0 yields a Row and type 1 a FriendEntry. Type 1 carries one byte and an int more,
      // written at this point.
      for(int type = 0; type < 2; ++type) {
         ByteArrayOutputStream bytes = new ByteArrayOutputStream();
         DataOutputStream out = new DataOutputStream(bytes);
         out.writeUTF("T");
         out.writeInt(9);
         out.writeByte(type);
         out.writeByte(0);
         out.writeShort(1);
         if(type == 1) {
            out.writeByte(0);
            out.writeInt(5);
         }
         out.writeShort(-1);
         out.writeUTF("N");
         out.writeUTF("S");
         out.writeByte(0);
         FriendList.getInstance().parseList(bytes.toByteArray(), "other");
         Object row = FriendList.entries.elementAt(0);
         // The same string "S" ends up as a Row's text or a FriendEntry's status.
         assertEquals("S", type == 0 ? ((Row)row).text : ((FriendEntry)row).status);
         assertNull(FriendList.getInstance().optionsCommand);
      }
   }
}
