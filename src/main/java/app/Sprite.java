package app;

/**
 * Anything placed on a map: a position in pixels and a status (0 is shown and active).
 */
public class Sprite {
   public int x;
   public int y;
   public int status;

   /**
    * Advances the sprite by one frame. A plain sprite stands still; moving kinds override it.
    */
   public void update() {
   }
}
