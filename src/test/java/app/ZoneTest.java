package app;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

import app.main.Emulator;
import app.main.Game;

public class ZoneTest {
   @Before
   public void connect() throws Exception {
      Link.start();
   }

   private static int placed() {
      int n = 0;
      for(int i = 0; i < World.objects.size(); ++i) {
         n += World.objects.elementAt(i) instanceof PlacedObject ? 1 : 0;
      }
      return n;
   }

   @Test
   public void homeZoneIsJoinedAndChanged() throws Exception {
      Background.reset();
      Background.push(0);
      Link.expect("<- 19 requestZone place=0");
      Emulator.waitFor(() -> Game.screen == TileMapScreen.instance && World.width == 12 && placed() == 2);
      assertEquals(10, World.height);
      assertNotNull(World.findActor(1002));
      assertNotNull(World.findActor(1004));

      // A wall tile becomes floor: the price is asked, then paid.
      short[] tiles = (short[])World.tiles.clone();
      tiles[12 + 3] = 0;
      int coins = Session.chips;
      Navigator.getInstance().sendTiles(tiles, 0);
      Link.expect("<- 24 sendTiles mode=0 tiles=120");
      Navigator.getInstance().sendTiles(tiles, 1);
      Emulator.waitFor(() -> Session.chips == coins - 10);

      // An object is bought onto a free tile, then taken away.
      Navigator.getInstance().sendObject(1, -1, -1, 6, 6, 0);
      Emulator.waitFor(() -> placed() == 3);
      Navigator.getInstance().removeObject(1, 6, 6);
      Emulator.waitFor(() -> placed() == 2);

      // The members list, and a guest made a member.
      Lobby.getInstance().begin((byte)-87);
      Lobby.getInstance().send();
      Emulator.waitFor(() -> Game.screen == GridMenu.getInstance());
      Navigator.getInstance().transfer(1003, 1);
      Link.expect("<- 29 transfer id=1003 toMembers=1");

      Background.getInstance().leave();
      Link.expect("<- 20 joinZone zone=-1 (leaves)");
   }
}
