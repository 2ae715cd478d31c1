package app;

import app.main.Game;

public final class KeepAliveTask implements Runnable, Action {
   public static boolean running;
   private boolean keepAlive;

   public KeepAliveTask(boolean keepAlive) {
      this.keepAlive = keepAlive;
   }

   /**
    * With keepAlive false this only clears the shared flag. Otherwise it starts a loop only if no
    * running thread has set the flag yet.
    */
   public final void execute() {
      if(!this.keepAlive) {
         running = false;
      } else if(!running) {
         (new lib.Thread(this)).start();
         Game.showMessage(Texts.keepAliveOn);
      }
   }

   public final void run() {
      running = true;

      // sends command 101 every four seconds until stopped
      while(running) {
         Session.sendCommand(101);

         try {
            lib.Thread.sleep(4000);
         } catch (InterruptedException e) {
            ;
         }
      }

      // Shown once the loop sees running cleared, up to four seconds after the stop request.
      Game.showMessage(Texts.keepAliveOff);
   }

   public static void cinitclone() {
      running = false;
   }

   static {
      Static.regClass(44);
      cinitclone();
   }
}
