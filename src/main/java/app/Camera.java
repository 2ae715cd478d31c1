package app;

import app.main.Game;
import app.main.GameMidlet;

/**
 * The view onto the zone: x, y is the scaled map pixel at the screen's top left.
 */
public final class Camera {
   private static Camera instance;
   public int x;
   public int y;

   public static Camera getInstance() {
      if(instance == null) {
         instance = new Camera();
      }
      return instance;
   }

   // Puts the scaled map point (cx, cy) in the middle of the view, kept inside the map; a map
   // smaller than the view is centred instead.
   public final void centerOn(int cx, int cy) {
      this.x = clamp(cx - Game.screenWidth / 2, World.width * World.tileSize * BaseScreen.scale, Game.screenWidth);
      this.y = clamp(cy - (Game.screenHeight - Game.bottomBar) / 2, World.height * World.tileSize * BaseScreen.scale, Game.screenHeight - Game.bottomBar);
   }

   private static int clamp(int v, int size, int view) {
      if(size <= view) {
         return (size - view) / 2;
      }
      return v < 0 ? 0 : v > size - view ? size - view : v;
   }

   // Centres the view on the player; the scene number is not kept.
   public final void setScene(int scene) {
      this.centerOn(GameMidlet.player.x * BaseScreen.scale, GameMidlet.player.y * BaseScreen.scale);
   }
}
