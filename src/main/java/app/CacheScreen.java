package app;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import app.main.Game;

/**
 * Shows stored content: a text line, then one row per entry of the table as "key: value". Back
 * returns to the screen it was opened over.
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
    * selected is the row to start on, -1 for the first.
    */
   public final void open(Hashtable entries, String title, String text, byte selected) {
      if(Game.screen != this) {
         this.back = Game.screen;
      }
      Vector rows = new Vector();
      rows.addElement(new Command2(text, -1));
      for(Enumeration keys = entries.keys(); keys.hasMoreElements();) {
         Object key = keys.nextElement();
         rows.addElement(new Command2(key + ": " + entries.get(key), -1));
      }
      this.setList(title, rows);
      this.rightCommand = new Command2(CommandIds.BACK, 0);
      this.enter();
      if(selected >= 0 && selected < rows.size()) {
         Game.cursor.moveTo(selected);
         this.setSelected(selected, false);
      }
   }

   public final void handleAction(int actionId, int arg) {
      if(actionId == 0) {
         (this.back != null ? this.back : HomeScreen.getInstance()).enter();
      }
   }
}
