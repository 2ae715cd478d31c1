package app.main;

import javax.microedition.midlet.MIDlet;

import app.AutoChat;
import app.Entry;
import app.FriendEntry;
import app.GridMenu;
import app.ListScreen;
import app.ReleaseCommand;
import app.Session;
import app.Static;
import app.Table;

/**
 * The MIDlet the host starts: it shows the canvas, starts its loop, connects to the server and
 * opens the first screen. destroyApp resets the static state of every registered class, so the
 * MIDlet can start again clean.
 */
public final class GameMidlet extends MIDlet {
   public static GameMidlet instance;
   public static Object display, canvas, currentScreen, previousScreen, properties, exitCommand, backCommand;
   public static String version, platform, locale;
   public static int width, height, startCount;
   // The local player and the selected state (its title is shown over the first screen).
   public static FriendEntry player;
   public static Entry state;
   public static String firstKey;
   // nextScreen is written by GridMenu's back, in a branch that runs only while Game.hasDialog is
   // set (nothing sets it), and read by nothing. money: the player's coins (0) and gold (2).
   public ListScreen nextScreen;
   public int[] money = new int[3];

   protected final void startApp() {
      if(instance == this) {
         return;
      }
      instance = this;
      GridMenu.loadStrings();
      Game.start(this);
      Session.connect();
   }

   protected final void pauseApp() {
   }

   protected final void destroyApp(boolean unconditional) {
      MainCanvas.running = false;
      // Auto-chat and the table are not registered with Static: they are reset here.
      new AutoChat(false).execute();
      AutoChat.interval = 60;
      Table.getInstance().reset();
      new ReleaseCommand().execute();
      new Static().restart();
   }

   public final void exit() {
      this.destroyApp(true);
      this.notifyDestroyed();
   }

   public static void cinitclone() {
      player = new FriendEntry();
      state = new Entry();
      firstKey = null;
   }

   static {
      Static.regClass(84);
      cinitclone();
   }
}
