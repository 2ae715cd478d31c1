package app;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import app.main.Game;
import app.main.GameMidlet;

/**
 * The world behind the zone screens. As the scenery (Game.scenery) it moves and draws the zone of
 * World: paintBackground draws the tiles through a buffer and leaves the graphics in map
 * coordinates, paintForeground draws the objects and actors over them, World.paintLabels ends the
 * frame. As a screen it is where closing a list returns to; while a zone is shown that is the zone
 * screen. It also keeps the place last asked for (current, 0 the player's home) and the view the
 * world was opened from (lastView).
 */
public final class Background extends ListScreen implements Action {
   public static Image image, pattern, topImage, bottomImage, leftImage, rightImage, overlay;
   // The drawn tiles of the zone, width x height scaled pixels, and the tile values drawn in it.
   public static Image buffer;
   public static Image[] cornerImages;
   public static short[] tiles;
   public static int[] colors, gradient;
   public static ListScreen owner;
   public static int width, height, offsetX, offsetY, color, tileWidth, tileHeight, speed, frame, frameCount;
   public static boolean tiled, scrolling, animated, visible, dirty;
   // Zone to join once the zone data is in, -1 for none.
   public static int pendingZone;
   public static Object current;
   public static Object lastView;
   // The guide figure shown beside hints.
   public static FriendEntry icon;
   private static Background instance;
   public MenuCommand defaultCommand;

   public static void cinitclone() {
      pendingZone = -1;
      lastView = null;
      colors = new int[]{0x1E3A24, 0x2A2440, 0x3A2A1A, 0x1A2E44, 0x243A40};
      icon = new FriendEntry();
   }

   static {
      Static.regClass(53);
      cinitclone();
   }

   public static Background getInstance() {
      if(instance == null) {
         instance = new Background();
      }
      return instance;
   }

   private Background() {
      this.defaultCommand = new MenuCommand(CommandIds.ACTION, this);
      World.backCommand = new MenuCommand(CommandIds.exit, new Action() {
         public void execute() {
            Background.getInstance().leave();
         }
      });
   }

   /**
    * Opens the world: the zone screen while a zone is shown; with no zone, the screen it was opened
    * from (lastView) stays. The screen it was opened from becomes lastView.
    */
   public final void enter() {
      remember();
      if(visible && TileMapScreen.instance != null) {
         TileMapScreen.instance.enter();
      } else {
         show(lastView != null ? lastView : HomeScreen.getInstance());
      }
   }

   // Keeps the current screen as the one to return to, unless it belongs to the world.
   private static void remember() {
      ListScreen from = Game.screen;
      if(from != null && from != instance && from != TileMapScreen.instance && from != FriendList.instance && from != GridMenu.instance && from != Game.input) {
         lastView = from;
      }
   }

   // Sets the world commands and puts the player back into a shown zone.
   public final void onShow() {
      this.leftCommand = this.defaultCommand;
      this.rightCommand = World.backCommand;
      World.selectedActor = -1;
      if(visible && World.findActor(GameMidlet.player.id) == null) {
         World.addActor(GameMidlet.player);
      }
   }

   // The tooltip closes and the player's companion stops where it stands.
   public final void onPause() {
      Tooltip.hide();
      Follower follower = World.findFollower(GameMidlet.player.id);
      if(follower != null) {
         follower.stop();
      }
   }

   /**
    * The default command: the nearest shown actor within two tiles is selected and its menu opens;
    * on an exit cell the zone is left.
    */
   public final void execute() {
      Entry player = GameMidlet.player;
      int best = -1;
      int bestDistance = 48;
      for(int i = 0; i < World.players.size(); ++i) {
         Entry actor = (Entry)World.players.elementAt(i);
         int d = Geometry.distance(player.x, player.y, actor.x, actor.y);
         if(actor != player && actor.status == 0 && d <= bestDistance) {
            best = i;
            bestDistance = d;
         }
      }
      World.selectedActor = best;
      if(best != -1) {
         Entry actor = (Entry)World.players.elementAt(best);
         Selection.getInstance().select(actor.id, actor.name);
         Selection.getInstance().show(Game.screen);
      } else if(cellAt(player.x, player.y) == 21) {
         this.leave();
      } else {
         Game.showMessage(CommandIds.noFriendsHere);
      }
   }

   static int cellAt(int x, int y) {
      int column = x / World.tileSize;
      int row = y / World.tileSize;
      if(World.cells == null || column < 0 || row < 0 || column >= World.width || row >= World.height) {
         return -1;
      }
      return World.cells[row * World.width + column];
   }

   /**
    * Leaves the zone: the server is told, the zone is dropped and the view the world was opened
    * from comes back.
    */
   public final void leave() {
      TileMapScreen.editMode = false;
      TileMapScreen.placingObject = false;
      Navigator.getInstance().joinZone(-1);
      reset();
      show(lastView != null ? lastView : HomeScreen.getInstance());
   }

   // Shows a view: a screen enters, anything else opens the world.
   public static void show(Object view) {
      if(view instanceof BaseScreen && view != instance) {
         ((BaseScreen)view).enter();
      } else {
         getInstance().enter();
      }
   }

   /**
    * Goes to a place: 0 is the player's home, others are zone numbers. The zone data is asked for
    * and the join follows once it is in (TileMapScreen.onZoneData).
    */
   public static void push(int place) {
      remember();
      current = new Integer(place);
      pendingZone = place;
      Navigator.getInstance().requestZone(place);
   }

   // Drops the place and the zone shown: no place is pending, nothing is drawn.
   public static void reset() {
      current = null;
      pendingZone = -1;
      visible = false;
      World.selectedActor = -1;
      World.players.removeAllElements();
      World.objects.removeAllElements();
   }

   // The line telling where the player is, empty outside a zone.
   public static String getMessage() {
      if(!visible) {
         return "";
      }
      return Texts.mainLabels[2] + " " + GameMidlet.player.zone;
   }

   // Drops the placed objects of the zone shown before, keeping actors and the zone's decorations.
   public static void clearObjects() {
      for(int i = World.objects.size() - 1; i >= 0; --i) {
         if(World.objects.elementAt(i) instanceof PlacedObject) {
            World.objects.removeElementAt(i);
         }
      }
      dirty = true;
   }

   /**
    * Grid cells for a list of Id: each shows the actor's figure, and its name once selected. The
    * cell of selfId is framed. Cell i carries actionId and i.
    */
   public static Vector buildList(Vector ids, final int selfId, int actionId) {
      Vector cells = new Vector();
      for(int i = 0; i < ids.size(); ++i) {
         final int id = ((Id)ids.elementAt(i)).id;
         final int index = i;
         Entry known = World.findActor(id);
         if(known == null && FriendList.entryList != null) {
            known = FriendList.findEntry(id);
         }
         final FriendEntry figure = known instanceof FriendEntry ? (FriendEntry)known : icon;
         cells.addElement(new MenuCommand(known != null && known.name != null ? known.name : String.valueOf(id), actionId, i) {
            public void paint(Graphics g, int x, int y) {
               figure.draw(g, x + GridMenu.cellSize / 2, y + GridMenu.cellSize - 3, false);
               if(id == selfId) {
                  Layout.drawFrame(x + 1, y + 1, GridMenu.cellSize - 3, GridMenu.cellSize - 3, 0xFFE040, g);
               }
            }

            public void activate() {
               if(GridMenu.needsRefresh && index == GridMenu.selectedIndex) {
                  GridMenu.clearMessages();
                  GridMenu.addMessage(this.label);
               }
            }
         });
      }
      return cells;
   }

   /**
    * The command that moves players out of ids, from the one selected in the grid on, count of
    * them: kind is the list they go to (1 members, 0 guests). confirm is not read: the move is
    * sent at once. The server's answer comes to TileMapScreen.onTransferResult.
    */
   public final MenuCommand createTransferCommand(final Vector ids, final int kind, final int count, final boolean confirm) {
      return new MenuCommand(kind == 1 ? CommandIds.members : CommandIds.guests, new Action() {
         public void execute() {
            for(int i = GridMenu.selectedIndex; i < ids.size() && i < GridMenu.selectedIndex + count; ++i) {
               Game.showLoading();
               Navigator.getInstance().transfer(((Id)ids.elementAt(i)).id, kind);
            }
         }
      });
   }

   /**
    * Starts a zone scene: the cells are made for the tiles just set, the actors of the zone before
    * leave while the player stays (or comes in), and the theme picks the backdrop colour.
    */
   public final void setTheme(int theme) {
      color = colors[theme % colors.length];
      visible = true;
      dirty = true;
      if(World.tiles != null) {
         World.cells = new short[World.tiles.length];
      }
      for(int i = World.players.size() - 1; i >= 0; --i) {
         Entry actor = (Entry)World.players.elementAt(i);
         if(actor != GameMidlet.player) {
            World.removeActor(actor);
         }
      }
      World.addActor(GameMidlet.player);
      // The zone's decoration comes again with it.
      for(int i = World.objects.size() - 1; i >= 0; --i) {
         if(World.objects.elementAt(i) instanceof Decoration) {
            World.objects.removeElementAt(i);
         }
      }
   }

   // One frame of the zone: actors and the player's companion move and the y order follows.
   public final void update() {
      for(int i = 0; i < World.objects.size(); ++i) {
         Sprite sprite = (Sprite)World.objects.elementAt(i);
         if(sprite != GameMidlet.player) {
            sprite.update();
         }
      }
      World.sortObjects(World.objects);
   }

   /**
    * Fills the backdrop, then draws the zone tiles and leaves the graphics translated to map
    * coordinates (scaled pixels) for the rest of the frame. The view keeps the player (or the edit
    * cursor, which the player follows) in the middle.
    */
   public final void paintBackground(Graphics g) {
      g.setClip(0, 0, Game.screenWidth, Game.screenHeight);
      g.setColor(color);
      g.fillRect(0, 0, Game.screenWidth, Game.screenHeight);
      if(!visible || World.tiles == null || World.tileSheet == null) {
         return;
      }
      Camera.getInstance().centerOn(GameMidlet.player.x * scale, GameMidlet.player.y * scale);
      g.translate(-Camera.getInstance().x, -Camera.getInstance().y);
      drawTiles();
      g.drawImage(buffer, 0, 0, Graphics.TOP | Graphics.LEFT);
   }

   // Brings the buffer up to date: all tiles after invalidate or a new zone, else only the changed.
   private static void drawTiles() {
      int size = World.tileSize * scale;
      boolean all = dirty || buffer == null || tiles == null || tiles.length != World.tiles.length || width != World.width * size || height != World.height * size;
      if(buffer == null || width != World.width * size || height != World.height * size) {
         width = World.width * size;
         height = World.height * size;
         buffer = Image.createImage(Math.max(1, width), Math.max(1, height));
      }
      if(all) {
         tiles = new short[World.tiles.length];
      }
      Graphics bg = buffer.getGraphics();
      for(int i = 0; i < World.tiles.length; ++i) {
         if(all || tiles[i] != World.tiles[i]) {
            int x = i % World.width * size;
            int y = i / World.width * size;
            bg.setColor(color);
            bg.fillRect(x, y, size, size);
            World.tileSheet.draw(World.tiles[i], x, y, 0, 0, bg);
            tiles[i] = World.tiles[i];
         }
      }
      dirty = false;
   }

   /**
    * Draws what stands in the zone in y order, in the map coordinates paintBackground left.
    */
   public final void paintForeground(Graphics g) {
      if(!visible) {
         return;
      }
      for(int i = 0; i < World.objects.size(); ++i) {
         Sprite sprite = (Sprite)World.objects.elementAt(i);
         int x = sprite.x * scale;
         int y = sprite.y * scale;
         if(sprite instanceof PlacedObject) {
            PlacedObject object = (PlacedObject)sprite;
            ObjectDef def = Icons.findDefinition(object.typeId);
            if(def != null) {
               drawObject(g, def, object.rotation, (object.x + def.offsetX) * scale, (object.y + def.offsetY) * scale);
            }
         } else if(sprite instanceof Decoration) {
            Icons.draw(g, ((Decoration)sprite).icon, x, y, 3);
         } else if(sprite instanceof Follower) {
            Layout.drawPanelBox(g, x - 4 * scale, y - 7 * scale, 8 * scale, 7 * scale);
         } else if(sprite instanceof FriendEntry && sprite.status == 0) {
            FriendEntry actor = (FriendEntry)sprite;
            actor.draw(g, x, y, actor.facing == Entry.faceLeft);
         }
      }
   }

   private static void drawObject(Graphics g, ObjectDef def, int rotation, int x, int y) {
      ImageInfo info = Icons.images != null && def.image >= 0 && def.image < Icons.images.length ? Icons.images[def.image] : null;
      if(rotation != 0 && info != null && info.image != null) {
         g.drawRegion(info.image, 0, 0, info.image.getWidth(), info.image.getHeight(), Entry.faceLeft, x, y, Graphics.TOP | Graphics.LEFT);
      } else {
         Icons.draw(g, def.image, x, y, 0);
      }
   }

   public final void paintBehind(Graphics g) {
      this.paintBackground(g);
      this.paintForeground(g);
      World.paintLabels(g);
   }
}
