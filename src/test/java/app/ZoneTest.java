/*
 * Tests the home zone's tile map. It is entered from the home screen's third item, and the room is
 * reset before each test so every test starts from the zone as first served. The tests cover
 * walking and leaving, placing, moving, rotating and removing objects, painting the floor, moving
 * a guest, kicking and renaming, and listing friends. Placement, marking and loading rules are
 * checked through static TileMapScreen helpers. keys() is also used by ToolsTest.
 */
package app;

import static org.junit.Assert.*;

import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

import app.main.Emulator;
import app.main.Game;
import app.main.GameMidlet;

public class ZoneTest {
   /**
    * Set in each setup to the tile map screen the tests act on.
    */
   static TileMapScreen zone;

   // The home zone from the first screen, then set back as the stand-in first serves it.
   @Before
   public void home() throws Exception {
      Link.start();
      HomeScreen.getInstance().enter();
      HomeScreen.getInstance().setSelected(2, false);
      keys("5");
      Emulator.waitFor(() -> Game.screen == TileMapScreen.instance && Game.popup == null);
      zone = TileMapScreen.instance;
      // Clearing the tiles lets the wait below pass only after resetRoom has loaded the zone
      // again.
      World.tiles = null;
      Lobby.getInstance().resetRoom(0);
      Emulator.waitFor(() -> World.tiles != null && Game.screen == zone);
   }

   // Digits, L and R the soft keys.
   static void keys(String s) throws Exception {
      for(char c : s.toCharArray()) {
         // Canvas's number key codes equal the digit characters' codes, so digits pass unchanged.
         Emulator.press(c == 'L' ? -6 : c == 'R' ? -7 : c);
      }
   }

   static int placed() {
      int n = 0;
      for(int i = 0; i < World.objects.size(); ++i) {
         n += World.objects.elementAt(i) instanceof PlacedObject ? 1 : 0;
      }
      return n;
   }

   static boolean blocked(int typeId, int x, int y) {
      // Moves the zone's tile cursor to the cell as a side effect, then asks whether the
      // definition with that type id may go there.
      TileMapScreen.setTileX(zone, x);
      TileMapScreen.setTileY(zone, y);
      return TileMapScreen.isBlockedFor(zone, Icons.findDefinition(typeId));
   }

   @Test
   public void joinsWithTheTileImageStored() throws Exception {
      // The stored tile-map record starts with the short 4.
      assertEquals(4, Icons.openRecord("avatarTileMap").readShort());
      assertEquals(10, World.height);
      assertNotNull(World.findActor(1002));
   }

   @Test
   public void walksAndLeavesByTheExit() throws Exception {
      keys("2");
      assertEquals(186, GameMidlet.player.y);
      // Two downs and the left soft key leave by the exit, which the server sees as zone -1.
      keys("88L");
      Link.expect("<- 20 joinZone zone=-1 (leaves)");
      assertSame(HomeScreen.getInstance(), Game.screen);
   }

   @Test
   public void placesAnObjectNotOnABlockedCell() throws Exception {
      // The first run of keys ends on a blocked cell and only shows the toast. Two downs then
      // reach 2,7, where from=-1,-1 marks a new object, making three placed.
      keys("5855554444222L");
      assertEquals(CommandIds.cannotPlaceHere, Toast.getInstance().text);
      keys("88L5");
      Link.expect("<- 25 sendObject type=1 from=-1,-1 to=2,7 rotation=0");
      Emulator.waitFor(() -> placed() == 3);
   }

   @Test
   public void movesRotatesAndRemovesAnObject() throws Exception {
      // Three rights carry the object from 2,5 to 5,5.
      keys("5858854444222L5666L");
      Link.expect("<- 25 sendObject type=1 from=2,5 to=5,5 rotation=0");
      keys("5858854222L85");
      Link.expect("<- 25 sendObject type=1 from=5,5 to=5,5 rotation=2");
      keys("L8855R");
      Link.expect("<- 26 deleteObject type=1 at=5,5");
      Emulator.waitFor(() -> placed() == 1);
      // Once deleted, the cell is free again for type 1.
      assertFalse(blocked(1, 5, 5));
   }

   @Test
   public void paintsTheFloorAndPays() throws Exception {
      keys("58585");
      Emulator.waitFor(() -> Game.popup == PopupMenu.getInstance());
      keys("65LR");
      // Tiles are 12 wide, so row 8 column 6 is index 8 × 12 + 6 = 102. The 120 tiles are 12
      // columns by the 10 rows of World.height.
      assertEquals(1, World.tiles[8 * 12 + 6]);
      Link.expect("<- 24 sendTiles mode=0 tiles=120");
      // Confirming sends the same tiles again, now with mode 1.
      keys("5");
      Link.expect("<- 24 sendTiles mode=1 tiles=120");
   }

   // The guest goes to the members, then back from the members page's menu.
   @Test
   public void movesAGuestToMembers() throws Exception {
      keys("55");
      Emulator.waitFor(() -> Game.screen == GridMenu.getInstance());
      keys("R");
      Link.expect("<- 29 transfer id=1003 toMembers=1");
      // After the transfer the members page, index 1, holds two entries.
      Emulator.waitFor(() -> GridMenu.getInstance().pages[1].size() == 2);
      keys("2686R5");
      Link.expect("<- 29 transfer id=1003 toMembers=0");
      Emulator.waitFor(() -> GridMenu.getInstance().pages[1].size() == 1 && GridMenu.getInstance().pages[0].size() == 2);
   }

   @Test
   public void kicksAPlayerAndRenames() throws Exception {
      keys("588585");
      Link.expect("<- 27 kick id=1004");
      keys("58885");
      // The rename prompt's text is set directly, and the left soft key confirms it.
      Game.input.field.setText("Nha moi");
      keys("L");
      Link.expect("<- 28 sendMessage text=\"Nha moi\" to=0 (the zone's name) kind=0");
   }

   // With no friend list kept, 0 fetches it, asks for the friends' zones, then lists those here;
   // after a profile (a list of text rows) 0 lists them again as friends, under the same title.
   @Test
   public void listsTheFriendsInThisZone() throws Exception {
      FriendList.entryList = null;
      keys("0");
      Emulator.waitFor(() -> Game.screen == FriendList.getInstance() && FriendList.entries.size() == 2);
      // The second friend's zone equals this zone's type, so that friend counts as here.
      assertEquals(zone.zoneType, ((FriendEntry)FriendList.entries.elementAt(1)).zone);
      assertTrue(drawn().contains(FRIENDS));
      keys("5");
      Emulator.waitFor(() -> FriendList.entries.elementAt(0) instanceof Row);
      keys("R");
      Emulator.waitFor(() -> Game.screen == zone);
      keys("0");
      assertTrue(drawn().contains(FRIENDS));
   }

   // The friend list's title over its two friends here, as data.txt has them.
   static final String FRIENDS = "B\u1ea1n b\u00e8|B\u00ecnh|\u0110ang \u1edf nh\u00e0|D\u0169ng|\u0110ang ch\u01a1i b\u00e0i|";

   // The texts the friend list draws, each followed by |.
   static String drawn() {
      Drawn drawn = new Drawn(false);
      FriendList.getInstance().paint(drawn);
      return drawn.toString();
   }

   @Test
   public void aVisitorGetsOnlyTheDefaultCommand() throws Exception {
      // Reloading with id 1002, not the player's 1001, leaves only the background's default
      // command on the left and nothing at the centre.
      zone.load((byte)1, 1002, (short[])World.tiles.clone(), (byte)12, new Vector(), new Vector());
      MenuCommand only = Background.getInstance().defaultCommand;
      assertSame(only, zone.left());
      assertNull(zone.center());
   }

   @Test
   public void placementRules() {
      assertFalse(blocked(1, 6, 6));
      assertTrue(blocked(1, 2, 5));
      assertTrue(blocked(1, 1, 5));   // its second cell is taken
      assertTrue(blocked(2, 6, 6));   // no wall above
      assertFalse(blocked(2, 6, 2));
      assertTrue(blocked(2, 4, 2));   // one of the kind is there
      // With 24-pixel cells, 144,48 is column 6 row 2: type 1 shifts there, at row 3 it does not,
      // and type 2 does not shift.
      assertTrue(TileMapScreen.shouldShift(new PlacedObject(1, 144, 48, 0)));
      assertFalse(TileMapScreen.shouldShift(new PlacedObject(1, 144, 72, 0)));
      assertFalse(TileMapScreen.shouldShift(new PlacedObject(2, 144, 48, 0)));
      // A floor tile in the top row has no tile above it.
      World.tiles[6] = 0;
      assertFalse(TileMapScreen.shouldShift(new PlacedObject(1, 144, 0, 0)));
      assertTrue(blocked(2, 6, 0));
      TileMapScreen.setSelected(zone, Icons.definitions.indexOf(Icons.findDefinition(2)));
      TileMapScreen.editMode = TileMapScreen.placingObject = true;
      try {
         // Paints with type 2 being placed at 6,0; the test needs only that this does not throw.
         zone.paintMap(new Drawn(false));
      } finally {
         // The flags are reset so that later tests start out of edit mode.
         TileMapScreen.editMode = TileMapScreen.placingObject = false;
      }
   }

   @Test
   public void markedCellsFollowTheLayer() {
      int[] marks = {88, 79, 67};
      for(int layer = 0; layer < 3; ++layer) {
         ObjectDef def = new ObjectDef();
         def.id = 90 + layer;
         def.layer = layer;
         def.footprint.addElement(new TilePos(0, 1));
         // The definition is added only for markTiles to find, and removed before the check so no
         // other test sees it.
         Icons.definitions.addElement(def);
         TileMapScreen.markTiles(new PlacedObject(def.id, 24 * layer, 72, 0));
         Icons.definitions.removeElement(def);
         // x = 24 × layer and y = 72 are column layer, row 3; the footprint's offset (0, 1) marks
         // row 4, index 4 × 12 + layer.
         assertEquals(marks[layer], World.cells[4 * 12 + layer]);
      }
   }

   @Test
   public void exitsAndEntranceOfLoad() {
      short[] tiles = new short[120];
      tiles[9 * 12 + 3] = tiles[9 * 12 + 4] = tiles[9 * 12 + 5] = 3;
      tiles[8 * 12 + 4] = 1;
      zone.load((byte)1, 1001, tiles, (byte)12, new Vector(), new Vector());
      // Row 9 starts at index 108, so column 4 is 112 and column 6 is 114. After loading, cell 112
      // is 21, cell 114 is 80, and tile 112 becomes 1.
      assertEquals(21, World.cells[9 * 12 + 4]);
      assertEquals(80, World.cells[9 * 12 + 6]);
      assertEquals(1, World.tiles[9 * 12 + 4]);
      // 108 equals 4 × 24 + 12, the middle of column 4.
      assertEquals(108, GameMidlet.player.x);
      assertEquals(210, GameMidlet.player.y);
   }
}
