package app;

import app.main.Game;

public final class KeepAliveTask implements Runnable, Action {
   public static boolean running;
   // The loop last started; one that a stop and a new start have replaced ends.
   private static KeepAliveTask loop;
   private boolean keepAlive;

   public KeepAliveTask(boolean keepAlive) {
      this.keepAlive = keepAlive;
   }

   /**
    * With keepAlive false this only clears the shared flag. Otherwise it sets the flag and starts a
    * loop, only if no loop has set it yet.
    */
   public final void execute() {
      if(!this.keepAlive) {
         running = false;
      } else if(!running) {
         running = true;
         new Thread(loop = new KeepAliveTask(true)).start();
         Game.showMessage(Texts.keepAliveOn);
      }
   }

   public final void run() {
      // sends command 101 every four seconds until stopped
      while(running && loop == this) {
         Session.sendCommand(101);

         try {
            Thread.sleep(4000);
         } catch (InterruptedException e) {
            ;
         }
      }

      // Shown once the loop sees running cleared, up to four seconds after the stop request; a
      // replaced loop ends without it.
      if(loop == this) {
         Game.showMessage(Texts.keepAliveOff);
      }
   }

   public static void cinitclone() {
      running = false;
   }

   static {
      Static.regClass(44);
      cinitclone();
   }
}
