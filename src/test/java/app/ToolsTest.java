package app;

import static org.junit.Assert.*;

import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;

import org.junit.Before;
import org.junit.Test;

import app.main.Emulator;
import app.main.Game;
import app.main.GameMidlet;

public class ToolsTest {
   // The tools row of the first screen, and the main menu behind its left soft key.
   @Before
   public void home() throws Exception {
      Link.start();
      HomeScreen.getInstance().enter();
      HomeScreen.getInstance().setSelected(4, false);
   }

   private static void keys(String s) throws Exception {
      ZoneTest.keys(s);
   }

   private static String typed(String s) throws Exception {
      Game.screen.prompt("", 100, 0);
      keys(s);
      String text = Game.input.field.getText();
      keys("R");
      return text;
   }

   @Test
   public void autoChatIsEditedInBothEditorsAndSentAtItsInterval() throws Exception {
      InputMethods.select(2);
      // Tools, options, edit, the prompt: stored newlines show as /n, and /n is stored as one.
      keys("58555");
      Game.input.field.setText("");
      keys("hi/nall");
      keys("L");
      assertEquals("hi\nall", AutoChat.load(AutoChat.storeKey));
      // A non-numeric interval leaves it as it was, and OK closes the prompt.
      int interval = AutoChat.interval;
      keys("xL");
      assertEquals(interval, AutoChat.interval);
      assertNotSame(Game.input, Game.screen);
      keys("58555L1L");
      assertEquals(1, AutoChat.interval);
      // The full-screen editor holds the same text; OK saves it and asks the interval again.
      keys("585585");
      Emulator.waitFor(() -> Display.getDisplay(GameMidlet.instance).getCurrent() instanceof TextBox);
      TextBox box = (TextBox)Display.getDisplay(GameMidlet.instance).getCurrent();
      assertEquals("hi\nall", box.getString());
      box.setString("yo\nall");
      Method commands = Displayable.class.getDeclaredMethod("getCommands");
      Method listener = Displayable.class.getDeclaredMethod("getCommandListener");
      commands.setAccessible(true);
      listener.setAccessible(true);
      for(Object command : (Vector)commands.invoke(box)) {
         if(((Command)command).getCommandType() == Command.OK) {
            ((CommandListener)listener.invoke(box)).commandAction((Command)command, box);
         }
      }
      assertSame(Game.input, Game.screen);
      keys("1L58555");
      assertEquals("yo/nall", Game.input.field.getText());
      keys("R");
      // On: sent every second; off: no more.
      keys("5858");
      assertEquals(Texts.autoChatOn, ((MenuCommand)((Page)Game.popup).items.elementAt(1)).label);
      keys("5");
      Link.expect("<- 30 chat text=\"yo\nall\"");
      Emulator.waitFor(() -> Link.count("<- 30 chat text=\"yo\nall\"") >= 2);
      keys("58585");
      int sent = Link.count("<- 30 chat text=\"yo\nall\"");
      Thread.sleep(1500);
      assertEquals(sent, Link.count("<- 30 chat text=\"yo\nall\""));
   }

   @Test
   public void inputMethodsFromTheMainMenuTurnWhatIsTyped() throws Exception {
      keys("L5888855");
      assertEquals("Telex", InputMethods.currentName());
      assertEquals("ti\u1ebfng vi\u1ec7t", typed("tieengs vieetj"));
      keys("L58888585");
      assertEquals("ti\u1ebfng vi\u1ec7t", typed("tie6ng1 vie6t5"));
      keys("L588885885");
      assertEquals("tieengs tie6ng1", typed("tieengs tie6ng1"));
   }

   private static void assertTyped(String expected, String keys) {
      String text = "";
      for(int i = 0; i < keys.length(); ++i) {
         text = InputMethods.type(text, keys.charAt(i));
      }
      assertEquals(keys, expected, text);
   }

   @Test
   public void inputMethodRules() throws Exception {
      InputMethods.select(0);
      // The tone goes on the shaped vowel, else before a final consonant, else on the first of
      // two or the middle of three; qu and gi do not count; u and o take the horn together.
      assertTyped("\u0111\u01b0\u1ee3c", "dduwowcj");
      assertTyped("to\u00e0n", "toanf");
      assertTyped("h\u00f2a", "hoaf");
      assertTyped("ngo\u00e0i", "ngoaif");
      assertTyped("qu\u00e1 gi\u00e1", "quas gias");
      assertTyped("Vi\u1ec7t", "Vieejt");
      // A tone typed twice, z, and a tone with no vowel.
      assertTyped("bas ta ss", "bass tasz ss");
      assertTyped("vi\u1ec7t/nxin", "vieetj/nxin");
      InputMethods.select(1);
      assertTyped("\u0111\u01b0\u1ee3c ba1 60", "d9u7o7c5 ba11 60");
   }

   @Test
   public void timeShowsTheGreetingOfItsBand() throws Exception {
      // From the main menu, then each band at its edges.
      keys("L5888885");
      assertTrue(Toast.getInstance().text.startsWith(Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + ":"));
      int[] hours = {0, 4, 5, 8, 9, 12, 13, 16, 17, 21, 22, 23};
      TimeZone zone = TimeZone.getDefault();
      try {
         for(int i = 0; i < hours.length; ++i) {
            int utc = Calendar.getInstance(TimeZone.getTimeZone("GMT")).get(Calendar.HOUR_OF_DAY);
            TimeZone.setDefault(new SimpleTimeZone((hours[i] - utc + 24) % 24 * 3600000, "T"));
            new ShowTimeAction().execute();
            assertTrue(Toast.getInstance().text.startsWith(hours[i] + ":"));
            assertTrue(Toast.getInstance().text.endsWith(Texts.greetings[i / 2]));
         }
      } finally {
         TimeZone.setDefault(zone);
      }
   }

   @Test
   public void cacheScreenOpensFromTheOptionsAndGoesBack() throws Exception {
      keys("585885");
      assertSame(CacheScreen.instance, Game.screen);
      assertEquals(Texts.cacheTitle, CacheScreen.instance.heading);
      keys("R");
      assertSame(HomeScreen.getInstance(), Game.screen);
   }

   @Test
   public void toolItemsReachTheirResults() throws Exception {
      keys("L55");
      assertEquals(Session.selected.title, GameMidlet.state.title);
      keys("L58888885");
      assertEquals(1, Game.pointerMode);
      keys("L58888885");
      assertEquals(0, Game.pointerMode);
      // Tools: the stored list (empty, its one entry asks to clear it), the table, the player.
      keys("58855");
      assertEquals(Texts.friendLabels[3], ((Page)Game.popup).title);
      keys("R58885");
      assertEquals(Labels.table + Table.number, ((Page)Game.popup).title);
      keys("R588885");
      assertTrue(Toast.getInstance().text.startsWith(GameMidlet.player.name + " (" + GameMidlet.player.id + ")"));
   }
}
