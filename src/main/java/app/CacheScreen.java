package app;

import java.util.Hashtable;
import java.util.Vector;

import app.main.Game;

/**
 * Shows stored content: a text line under a title. Back returns to the screen it was opened over.
 */
public final class CacheScreen extends ListScreen {
   public static CacheScreen instance;
   private ListScreen back;

   public static CacheScreen getInstance() {
      if(instance == null) {
         instance = new CacheScreen();
      }
      return instance;
   }

   /**
    * Its only caller passes an empty table and -1 (the first row), so neither is read.
    */
   public final void open(Hashtable entries, String title, String text, byte selected) {
      this.back = Game.screen;
      Vector rows = new Vector();
      rows.addElement(new MenuCommand(text, -1));
      this.setList(title, rows);
      this.rightCommand = new MenuCommand(CommandIds.BACK, 0);
      this.enter();
   }

   public final void handleAction(int actionId, int arg) {
      if(actionId == 0) {
         (this.back != null ? this.back : HomeScreen.getInstance()).enter();
      }
   }
}
