package app;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import app.main.Game;
import app.main.GameMidlet;

/**
 * The first screen: one row per part of the game (friends, the stored list, the home zone,
 * settings, tools, shop) under the title of the selected state. The left soft key opens the
 * main menu, with exit.
 */
public final class HomeScreen extends ListScreen {
   public static HomeScreen instance;

   public static HomeScreen getInstance() {
      if(instance == null) {
         instance = new HomeScreen();
      }
      return instance;
   }

   private HomeScreen() {
      Vector rows = new Vector();
      for(int i = 0; i < 6; ++i) {
         rows.addElement(new MenuCommand(Texts.mainLabels[i], i));
      }
      this.setList(null, rows);
      this.optionsCommand = new MenuCommand(CommandIds.menu, 6);
   }

   public final void handleAction(int actionId, int arg) {
      Vector items = new Vector();
      switch(actionId) {
      case 0:
         FriendList.getInstance().reload(false);
         return;
      case 1:
         new ListAction().execute();
         return;
      case 2:
         Background.reset();
         Background.push(0);
         return;
      case 3:
         new ToolAction().execute();
         return;
      case 4:
         MenuFactory.addToolItems(items);
         Game.showPage(Texts.mainLabels[4], items);
         return;
      case 5:
         Session.getInstance().openCategory(Texts.mainLabels[5], 0);
         return;
      case 6:
         items.addElement(new MenuCommand(CommandIds.exit, 7));
         MenuFactory.addMainItems(items);
         PopupMenu.getInstance().showList(items, 1);
         return;
      default:
      }
   }

   // Exit, chosen in the main menu.
   public final void delegateEvent(int actionId, int arg) {
      if(actionId == 7) {
         GameMidlet.instance.exit();
      }
   }

   public final void paint(Graphics g) {
      this.heading = GameMidlet.state.title;
      super.paint(g);
   }

   public static void cinitclone() {
      instance = null;
   }

   static {
      Static.regClass(34);
      cinitclone();
   }
}
