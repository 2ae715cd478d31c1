package app;

/**
 * A fixed picture of the zone itself, not an object of the owner: icon id at a pixel position.
 */
public final class Decoration extends Sprite {
   public int icon;

   public Decoration(int icon, int x, int y) {
      this.icon = icon;
      this.x = x;
      this.y = y;
   }
}
