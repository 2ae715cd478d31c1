package app;

/**
 * The scenery keeps the tiles of the zone drawn in a buffer; invalidate makes it draw them again.
 */
public final class MapCache {
   public static void invalidate() {
      Background.dirty = true;
   }
}
