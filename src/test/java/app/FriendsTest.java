package app;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

import app.main.Emulator;
import app.main.Game;

public class FriendsTest {
   @Before
   public void connect() throws Exception {
      Link.start();
   }

   @Test
   public void friendListComesBackAsTheListScreen() throws Exception {
      HomeScreen.getInstance().enter();
      FriendList.clearCache();
      FriendList.getInstance().reload(false);
      Link.expect("<- 60 friendList");
      Emulator.waitFor(() -> Game.screen == FriendList.getInstance() && FriendList.entryList != null);
      assertEquals(3, FriendList.entries.size());
      assertEquals("Chi", ((FriendEntry)FriendList.entries.elementAt(1)).name);
      assertNotNull(FriendList.cache.get(FriendList.cacheKey));
   }

   @Test
   public void profileComesAsTextRows() throws Exception {
      Navigator.getInstance().openProfile(1004);
      Link.expect("<- 23 openProfile id=1004");
      Emulator.waitFor(() -> FriendList.entries != null && FriendList.entries.size() == 2 && FriendList.entries.elementAt(0) instanceof Row);
      assertEquals("D\u0169ng", ((Row)FriendList.entries.elementAt(0)).title);
   }
}
