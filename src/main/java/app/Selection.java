package app;

import java.util.Vector;

import app.main.Game;

/**
 * The player picked in a list or a zone, and the short menu for that player: profile, message,
 * then the stored-list entries MenuFactory.runStep(1) adds. All of it is static, so every
 * getInstance() hands out the same selection.
 */
public final class Selection {
   // The menu being shown.
   public static Vector items;
   // Static clears marks and count; nothing else keeps them.
   public static ListScreen marks;
   // Id of the selected player.
   public static int index;
   public static int count;

   public static Selection getInstance() {
      return new Selection();
   }

   /**
    * Makes the player the session's selected entry: the one in the zone or the friend list, or a
    * new one.
    */
   public final void select(int id, String name) {
      index = id;
      Entry known = World.findActor(id);
      FriendEntry entry = known instanceof FriendEntry ? (FriendEntry)known : FriendList.entryList != null ? FriendList.findEntry(id) : null;
      if(entry == null) {
         entry = new FriendEntry();
         entry.id = id;
         entry.name = name;
      }
      Session.selected = entry;
   }

   public final void show(ListScreen previous) {
      items = new Vector();
      items.addElement(new MenuCommand(Labels.profile, new FriendAction(index)));
      items.addElement(new MenuCommand(Labels.message, new ContactScreen(index)));
      items.addElement(Game.backItem);
      MenuFactory.items = items;
      MenuFactory.runStep(4);
      MenuFactory.runStep(1);
      PopupMenu.getInstance().showList(items, 1);
   }

   public static void cinitclone() {
      items = null;
      index = 0;
   }

   static {
      Static.regClass(18);
      cinitclone();
   }
}
