package app;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

import app.main.Emulator;

// The exit ends the MIDlet, so it runs in a JVM of its own (surefire forks one per class).
public class ExitTest {
   @Test
   public void releaseSaysGoodbye() throws Exception {
      Link.start();
      // Thoát, the last item of the first screen's menu: the exit releases the session.
      int before = Link.count("<- 2 bye");
      HomeScreen.getInstance().enter();
      Emulator.press(-6);
      Emulator.press(Canvas.KEY_NUM8);
      Emulator.press(Canvas.KEY_NUM8);
      Emulator.press(Canvas.KEY_NUM5);
      Emulator.waitFor(() -> Link.count("<- 2 bye") == before + 1);
   }
}
