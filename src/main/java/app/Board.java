/*
 * Static board state (grid size, cursor, origin, cells, pieces, images) registered with Static
 * under index 23; cinitclone sets nothing.
 */
package app;

// Static state that Static clears under index 23.
public final class Board {
   public static int columns, rows, cellSize, cursorX, cursorY, originX, originY;
   public static Object cells, pieces, highlights, tileImages, pieceImages, cursorImage, gridImage, moves, owner;
   public static boolean locked;

   public static void cinitclone() {
   }

   static {
      Static.regClass(23);
      cinitclone();
   }
}
