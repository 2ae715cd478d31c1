package app;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import app.main.Game;
import app.main.GameMidlet;

/**
 * The zone being shown. tiles holds the tile index of each cell, row by row, width to a row;
 * cells holds what stands there (80 free floor, 88 blocked, 79 and 67 objects of layer 1 and 2,
 * 21 exit). objects is everything drawn on the map, kept in y order; players holds the actors
 * (Entry) and selectedActor indexes it, -1 for none.
 */
public final class World {
   public static int width;
   public static int height;
   public static short[] tiles;
   public static short[] cells;
   public static Vector objects = new Vector();
   public static Vector players = new Vector();
   public static TileSheet tileSheet;
   public static int tileSize = 24;
   public static int selectedActor = -1;
   // Leaves the zone; made by Background.
   public static MenuCommand backCommand;

   // Adds an actor once; the player with the companion that trails it.
   public static void addActor(Entry actor) {
      if(findActor(actor.id) == null) {
         players.addElement(actor);
         objects.addElement(actor);
         if(actor == GameMidlet.player) {
            objects.addElement(new Follower(actor));
         }
         sortObjects(objects);
      }
   }

   public static void removeActor(Entry actor) {
      Follower follower = findFollower(actor.id);
      if(follower != null) {
         objects.removeElement(follower);
      }
      objects.removeElement(actor);
      players.removeElement(actor);
      selectedActor = -1;
   }

   public static Entry findActor(int id) {
      for(int i = 0; i < players.size(); ++i) {
         Entry actor = (Entry)players.elementAt(i);
         if(actor.id == id) {
            return actor;
         }
      }
      return null;
   }

   public static Follower findFollower(int id) {
      for(int i = 0; i < objects.size(); ++i) {
         Object o = objects.elementAt(i);
         if(o instanceof Follower && ((Follower)o).owner.id == id) {
            return (Follower)o;
         }
      }
      return null;
   }

   // Orders sprites by y so lower ones are drawn over higher ones; equal y keeps the old order.
   public static void sortObjects(Vector v) {
      for(int i = 1; i < v.size(); ++i) {
         Sprite s = (Sprite)v.elementAt(i);
         int j = i - 1;
         while(j >= 0 && ((Sprite)v.elementAt(j)).y > s.y) {
            --j;
         }
         if(j + 1 != i) {
            v.removeElementAt(i);
            v.insertElementAt(s, j + 1);
         }
      }
   }

   /**
    * Names over the actors that are shown (status 0), the selected one in yellow, while the zone is
    * shown (Background.visible), as the scenery is. Drawn in map coordinates, the scenery's
    * (Game.drawOverlay may have undone them); undone at the end.
    */
   public static void paintLabels(Graphics g) {
      if(!Background.visible) {
         return;
      }
      int s = BaseScreen.scale;
      g.translate(-Camera.getInstance().x - g.getTranslateX(), -Camera.getInstance().y - g.getTranslateY());
      for(int i = 0; i < players.size(); ++i) {
         Entry actor = (Entry)players.elementAt(i);
         if(actor.status == 0 && actor.name != null) {
            g.setColor(i == selectedActor ? 0xFFE040 : 0xFFFFFF);
            Game.font.drawString(g, actor.name, actor.x * s, (actor.y - 27) * s - Game.font.height(), 2);
         }
      }
      g.translate(-g.getTranslateX(), -g.getTranslateY());
   }
}
