package app;

/**
 * Build settings of the client.
 */
public final class Config {
   // Which game this client is built for; game 25 puts the table entry on top of its menus.
   public static int gameId = 0;
   // Icon menu cells are iconScale times BaseScreen.cellSize.
   public static int iconScale = 2;
}
