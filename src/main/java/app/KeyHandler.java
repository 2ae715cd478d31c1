package app;

import javax.microedition.lcdui.Canvas;

import app.main.Game;
import app.main.GameMidlet;

/**
 * Keys of the zone screen (raw key codes). Outside edit mode the arrows walk the player a tile at a
 * time over free floor and exits, * opens the chat line, # a note and 0 the friends in this zone.
 * While tiles are painted, 0 swaps the cursor with the last painted tile.
 */
public final class KeyHandler {
   private static KeyHandler instance;

   public static KeyHandler getInstance() {
      if(instance == null) {
         instance = new KeyHandler();
      }
      return instance;
   }

   public final void handleKey(int code, final TileMapScreen screen) {
      // Keys of an open popup or dialog are theirs.
      if(Game.popup != null) {
         return;
      }
      if(TileMapScreen.editMode) {
         if(code == Canvas.KEY_NUM0 && TileMapScreen.getLastX(screen) != -1) {
            int x = TileMapScreen.getTileX(screen);
            int y = TileMapScreen.getTileY(screen);
            TileMapScreen.setTileX(screen, TileMapScreen.getLastX(screen));
            TileMapScreen.setTileY(screen, TileMapScreen.getLastY(screen));
            TileMapScreen.setLastX(screen, x);
            TileMapScreen.setLastY(screen, y);
            GameMidlet.player.x = TileMapScreen.getTileX(screen) * World.tileSize + World.tileSize / 2;
            GameMidlet.player.y = TileMapScreen.getTileY(screen) * World.tileSize + World.tileSize / 2;
         }
         return;
      }
      if(code == Canvas.KEY_STAR) {
         screen.open(Labels.message, new Action() {
            public void execute() {
               String text = Game.input.field.getText();
               Game.input.close();
               screen.sendChat(text);
            }
         }, 0);
         return;
      }
      if(code == Canvas.KEY_POUND) {
         TileMapScreen.openNotePrompt();
         return;
      }
      if(code == Canvas.KEY_NUM0) {
         screen.onInteract();
         return;
      }
      int action = 0;
      try {
         action = code == Canvas.KEY_NUM2 ? Canvas.UP : code == Canvas.KEY_NUM8 ? Canvas.DOWN : code == Canvas.KEY_NUM4 ? Canvas.LEFT : code == Canvas.KEY_NUM6 ? Canvas.RIGHT : Game.mainScreen.getGameAction(code);
      } catch(Exception e) {
         return;
      }
      int dx = action == Canvas.LEFT ? -1 : action == Canvas.RIGHT ? 1 : 0;
      int dy = action == Canvas.UP ? -1 : action == Canvas.DOWN ? 1 : 0;
      if(dx == 0 && dy == 0) {
         return;
      }
      Entry player = GameMidlet.player;
      int x = player.x + dx * World.tileSize;
      int y = player.y + dy * World.tileSize;
      int cell = Background.cellAt(x, y);
      if(cell == 80 || cell == 79 || cell == 21) {
         player.x = x;
         player.y = y;
      }
   }
}
