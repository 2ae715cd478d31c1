/*
 * Checks what the login leaves behind, and that keep-alive requests repeat while on and stop once
 * off, by counting request lines in the log of the server that Link starts.
 */
package app;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

import app.main.Emulator;
import app.main.GameMidlet;

public class SessionTest {
   @Before
   public void connect() throws Exception {
      // Only the first call starts anything; later tests share the same server and the same
      // logged-in MIDlet.
      Link.start();
   }

   @Test
   public void loginTellsThePlayer() {
      assertEquals(1001, GameMidlet.player.id);
      assertEquals("Ch\u1ee7 nh\u00e0", GameMidlet.state.title);
      assertEquals(2000000001, Session.selected.id);
   }

   @Test
   public void keepAliveSendsEveryFourSecondsUntilOff() throws Exception {
      int before = Link.count("<- 101 keep-alive");
      new KeepAliveTask(true).execute();
      assertEquals(Texts.keepAliveOn, Toast.getInstance().text);
      Emulator.waitFor(() -> Link.count("<- 101 keep-alive") >= before + 2);
      new KeepAliveTask(false).execute();
      int off = Link.count("<- 101 keep-alive");
      Emulator.waitFor(() -> Texts.keepAliveOff.equals(Toast.getInstance().text));
      // Sleeping 4.5 s leaves room for a further send, yet the count taken at off must not move.
      Thread.sleep(4500);
      assertEquals(off, Link.count("<- 101 keep-alive"));
   }
}
