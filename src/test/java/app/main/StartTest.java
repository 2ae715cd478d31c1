package app.main;

import static org.junit.Assert.*;

import org.junit.Test;

public class StartTest {
   @Test
   public void startShowsTheFirstScreen() throws Exception {
      Emulator.start();
      assertSame(app.HomeScreen.getInstance(), Game.screen);
   }
}
