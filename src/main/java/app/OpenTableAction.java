/*
 * Opens the grid menu on three tabs: rooms, users and others. The rooms tab lists every fixed
 * room, then every custom room, each entry with a join action.
 */
package app;

import java.util.Vector;

import app.main.Game;

public final class OpenTableAction implements Action {
   OpenTableAction() {
   }

   public final void execute() {
      Vector entries = new Vector();

      for(int i = 0; i < Rooms.fixed.length; ++i) {
         // Fixed rooms are numbered from 0 by their array index.
         entries.addElement(new RoomEntry(Labels.join, new JoinRoomAction(Rooms.fixed[i].name, Rooms.fixed[i].info), i));
      }

      for(int i = 0; i < Rooms.custom.size(); ++i) {
         RoomInfo room = (RoomInfo)Rooms.custom.elementAt(i);
         // Custom rooms are numbered from 0 again, by their position in the custom list.
         entries.addElement(new CustomRoomEntry(Labels.join, new CustomRoomAction(room), room, i));
      }

      // The menu is entered before its pages are loaded, and the options command is set last.
      GridMenu.getInstance().enter();
      GridMenu.getInstance().loadPages(new String[]{Labels.roomsTab, Labels.usersTab, Labels.othersTab}, new Vector[]{entries, Table.userItems(), Table.otherItems()}, null);
      GridMenu.getInstance().setFocusItem(new MenuCommand(CommandIds.OPTIONS, new OptionAction()), 0);
   }
}
