// Stand-in for the porting library's lib.Stack: keeps the registry of class indices that
// app.Static fills, and runs its per-class clears and set-ups over it.
package lib;

import java.util.Vector;

public abstract class Stack {
   private final Vector registry;

   protected Stack(Vector registry) {
      this.registry = registry;
   }

   public abstract void cinitclones(int index);

   public abstract void clears(int index);

   // Resets every registered class to its defaults, then sets each up again.
   public void restart() {
      for(int i = 0; i < this.registry.size(); ++i) {
         this.clears(((Integer)this.registry.elementAt(i)).intValue());
      }
      for(int i = 0; i < this.registry.size(); ++i) {
         this.cinitclones(((Integer)this.registry.elementAt(i)).intValue());
      }
   }
}
