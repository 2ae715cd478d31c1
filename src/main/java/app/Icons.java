package app;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * The icons and object images: definitions and images come from the server; an id with no image
 * is drawn as a blank placeholder of icon size.
 */
public final class Icons {
   public static Vector definitions;
   public static ImageInfo[] images;
   public static int size, spacing, count, columns, offsetX, offsetY;
   public static Object sheet, small, large, suits, ranks, chips, status, arrows, buttons, digits, flags, medals, stars, crowns, hearts;
   private static PlaceholderScreen blank;

   public static PlaceholderScreen get(int id) {
      if(blank == null) {
         blank = new PlaceholderScreen();
         blank.width = blank.height = 16 * BaseScreen.scale;
      }
      return blank;
   }

   public static void draw(Graphics g, int id, int x, int y, int anchor) {
      if(images != null && id >= 0 && id < images.length && images[id] != null && images[id].image != null) {
         g.drawImage(images[id].image, x, y, anchor == 3 ? Graphics.HCENTER | Graphics.VCENTER : Graphics.TOP | Graphics.LEFT);
      } else {
         get(id).draw(g, x, y, anchor);
      }
   }

   public static ObjectDef findDefinition(int typeId) {
      for(int i = 0; i < definitions.size(); ++i) {
         ObjectDef def = (ObjectDef)definitions.elementAt(i);
         if(def.id == typeId) {
            return def;
         }
      }
      return null;
   }

   // The first record of the named record store, or null when there is none.
   public static DataInputStream openRecord(String name) {
      byte[] data = Storage.read(name);
      return data == null ? null : new DataInputStream(new ByteArrayInputStream(data));
   }

   public static void cinitclone() {
      definitions = new Vector();
      images = new ImageInfo[0];
      blank = null;
   }

   static {
      Static.regClass(90);
      cinitclone();
   }
}
