package app;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A player as lists and zones show them: the avatar is the pictures of items (Icons.images ids)
 * drawn one over the other with the feet at the given point. state is the presence, which lists
 * set to 0: online, whose mark is drawn at the feet.
 */
public class FriendEntry extends Entry {
   public static Image onlineIcon;
   public static Image offlineIcon;
   public static Image busyIcon;
   public static Image awayIcon;
   public static Image selectedIcon;
   public String status;
   public byte zone;
   public int state;
   public Vector items = new Vector();
   public short nameIcon = -1;
   public short badgeIcon = -1;
   public short statusIcon = -1;

   public FriendEntry() {
   }

   public final void addItem(Id item) {
      this.items.addElement(item);
   }

   // Called before a list shows the entry; the avatar needs nothing measured.
   public final void prepare() {
   }

   /**
    * Loads the presence mark of state 0, the only state lists set.
    */
   public final void refresh() {
      if(onlineIcon == null) {
         onlineIcon = ImageStore.load("/icons/online.png");
      }
   }

   /**
    * The list row picture: the avatar and its presence mark at the feet. selected is not read.
    */
   public final void paintAvatar(Graphics g, int x, int y, boolean selected) {
      this.draw(g, x, y, false);
      if(onlineIcon != null) {
         g.drawImage(onlineIcon, x + 6 * BaseScreen.scale, y, Graphics.BOTTOM | Graphics.LEFT);
      }
   }

   /**
    * Draws the avatar with its feet at (x, y), mirrored when asked. Items without a picture yet
    * are skipped; with none at all a blank box of a figure's size (10 by 24, scaled) stands in.
    */
   public final void draw(Graphics g, int x, int y, boolean mirror) {
      boolean drawn = false;
      for(int i = 0; i < this.items.size(); ++i) {
         ImageInfo info = picture(((Id)this.items.elementAt(i)).id);
         if(info != null) {
            Image image = info.image;
            g.drawRegion(image, 0, 0, image.getWidth(), image.getHeight(), mirror ? Entry.faceLeft : 0, x, y, Graphics.BOTTOM | Graphics.HCENTER);
            drawn = true;
         }
      }
      if(!drawn) {
         int s = BaseScreen.scale;
         Layout.drawPanelBox(g, x - 5 * s, y - 24 * s, 10 * s, 24 * s);
      }
   }

   private static ImageInfo picture(int id) {
      ImageInfo[] images = Icons.images;
      return images != null && id >= 0 && id < images.length && images[id] != null && images[id].image != null ? images[id] : null;
   }

   public static void cinitclone() {
      onlineIcon = null;
      offlineIcon = null;
      busyIcon = null;
      awayIcon = null;
      selectedIcon = null;
   }

   static {
      Static.regClass(28);
      cinitclone();
   }
}
