package app.main;

import static org.junit.Assert.*;

import org.junit.Test;

import app.HomeScreen;
import app.MenuFactory;

public class StartTest {
   @Test
   public void startShowsTheFirstScreenAndStartsAgainClean() throws Exception {
      Emulator.start();
      GameMidlet midlet = GameMidlet.instance;
      assertSame(HomeScreen.getInstance(), Game.screen);
      MenuFactory.count = 3;
      midlet.destroyApp(true);
      assertNull(GameMidlet.instance);
      assertFalse(MainCanvas.running);
      assertEquals(0, MenuFactory.count);
      midlet.startApp();
      Emulator.waitFor(() -> MainCanvas.running);
      assertSame(midlet, GameMidlet.instance);
      assertSame(HomeScreen.getInstance(), Game.screen);
   }
}
