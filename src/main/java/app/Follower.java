package app;

/**
 * The companion that trails an actor: it walks a few pixels a frame towards a spot beside its
 * owner, on the side the owner faces away from.
 */
public final class Follower extends Sprite {
   public final Entry owner;
   private boolean stopped;
   private int ownerX;
   private int ownerY;

   public Follower(Entry owner) {
      this.owner = owner;
      this.x = owner.x;
      this.y = owner.y;
   }

   public final void setPosition(int x, int y) {
      this.x = x;
      this.y = y;
   }

   // Keeps it where it is until the owner moves again.
   public final void stop() {
      this.stopped = true;
      this.ownerX = this.owner.x;
      this.ownerY = this.owner.y;
   }

   public final void update() {
      if(this.stopped) {
         if(this.owner.x == this.ownerX && this.owner.y == this.ownerY) {
            return;
         }
         this.stopped = false;
      }
      int tx = this.owner.x + (this.owner.facing == Entry.faceLeft ? 14 : -14);
      this.x += step(tx - this.x);
      this.y += step(this.owner.y - 2 - this.y);
   }

   private static int step(int d) {
      return d > 3 ? 3 : d < -3 ? -3 : d;
   }
}
