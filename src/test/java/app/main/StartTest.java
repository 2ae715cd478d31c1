package app.main;

import static org.junit.Assert.*;

import org.junit.Test;

import app.AutoChat;
import app.Background;
import app.Drawn;
import app.Entry;
import app.HomeScreen;
import app.MenuFactory;
import app.Table;
import app.World;

public class StartTest {
   @Test
   public void startShowsTheFirstScreenAndStartsAgainClean() throws Exception {
      Emulator.start();
      GameMidlet midlet = GameMidlet.instance;
      assertSame(HomeScreen.getInstance(), Game.screen);
      // The last run: a count, auto-chat on, a filter, touch mode, the world opened from home, a
      // zone shown with a named actor.
      MenuFactory.count = 3;
      new AutoChat(true).execute();
      Table.filter = 52;
      Game.pointerMode = 1;
      Background.lastView = Game.screen;
      Background.visible = true;
      Entry actor = new Entry();
      actor.name = "B";
      World.addActor(actor);
      midlet.destroyApp(true);
      assertNull(GameMidlet.instance);
      assertFalse(MainCanvas.running);
      assertEquals(0, MenuFactory.count);
      midlet.startApp();
      Emulator.waitFor(() -> MainCanvas.running);
      assertSame(midlet, GameMidlet.instance);
      assertSame(HomeScreen.getInstance(), Game.screen);
      assertFalse(AutoChat.enabled);
      assertEquals(-1, Table.filter);
      assertEquals(0, Game.pointerMode);
      // The friend list's backdrop with no zone shown draws no actor's name.
      Drawn drawn = new Drawn(false);
      Background.getInstance().paintBehind(drawn);
      assertEquals("", drawn.toString());
      // Closing the friend list shows the view the world was opened from: the new first screen.
      Background.show(Background.lastView);
      assertSame(HomeScreen.getInstance(), Game.screen);
   }
}
