package app;

/**
 * A player or guest known by id: name, title, home position, and the facing that its picture is
 * drawn with.
 */
public class Entry extends Sprite {
   // Facing value of an entry turned left: the picture is mirrored (lcdui TRANS_MIRROR).
   public static final int faceLeft = 2;
   public static int count;
   public int id;
   public String name;
   public String title;
   public int homeX;
   public int homeY;
   public int facing;
   // The walking frame: TileMapScreen sets it to 0 at the entrance; nothing reads it.
   public int step;
   private int lastX;

   /**
    * Follows whoever moved the entry: it turns towards a sideways move.
    */
   public void update() {
      if(this.x < this.lastX) {
         this.facing = faceLeft;
      } else if(this.x > this.lastX) {
         this.facing = 0;
      }
      this.lastX = this.x;
   }

   public static void cinitclone() {
   }

   static {
      Static.regClass(62);
      cinitclone();
   }
}
