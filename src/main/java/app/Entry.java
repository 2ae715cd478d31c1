package app;

/**
 * A player or guest known by id: name, title, home position, and the facing and walking step that
 * its picture is drawn with.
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
   public int step;
   private int lastX;
   private int lastY;

   /**
    * Follows whoever moved the entry: it turns towards a sideways move and steps through four
    * walking frames while it moves, back to frame 0 once it stands.
    */
   public void update() {
      if(this.x != this.lastX || this.y != this.lastY) {
         if(this.x < this.lastX) {
            this.facing = faceLeft;
         } else if(this.x > this.lastX) {
            this.facing = 0;
         }
         this.step = (this.step + 1) % 4;
      } else {
         this.step = 0;
      }
      this.lastX = this.x;
      this.lastY = this.y;
   }

   public static void cinitclone() {
   }

   static {
      Static.regClass(62);
      cinitclone();
   }
}
