package app;

import app.main.Game;
import app.main.GameMidlet;

/**
 * The view onto the zone: x, y is the scaled map pixel at the screen's top left. scene is the
 * zone scene shown, 0 while none is.
 */
public final class Camera {
   private static Camera instance;
   public int x;
   public int y;
   public int scene;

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

   // Shows a zone scene, centred on the player.
   public final void setScene(int scene) {
      this.scene = scene;
      Background.dirty = true;
      if(GameMidlet.player != null) {
         this.centerOn(GameMidlet.player.x * BaseScreen.scale, GameMidlet.player.y * BaseScreen.scale);
      }
   }
}
