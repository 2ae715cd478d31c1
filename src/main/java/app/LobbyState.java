/*
 * Holds a set of public static ints and Objects with no behaviour of its own. The static block
 * registers the class with Static under index 1 and then runs cinitclone. cinitclone sets nothing,
 * so every field starts at its Java default of 0 or null.
 */
package app;

// Static state that Static clears under index 1.
public final class LobbyState {
   public static int state, mode, selectedIndex, scrollOffset, pageIndex, pageCount, playerCount, tableCount, roomCount, focusIndex, lastAction, width, height, posX, posY, rowHeight, columnWidth, timeout, frameCounter, retryCount, errorCode;
   public static Object players, tables, rooms, title, statusText, titleImage, backgroundImage, tableNames, playerNames, selectedTable, avatarImages, chipImages, seatImages, buttonImages, headerImage, footerImage, listener, pendingRequest, lastMessage, joinCommand, refreshCommand, backCommand, exitCommand;

   public static void cinitclone() {
   }

   static {
      Static.regClass(1);
      cinitclone();
   }
}
