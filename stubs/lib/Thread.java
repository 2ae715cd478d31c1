// Stand-in for the porting library's lib.Thread: hands on to java.lang.Thread.
package lib;

public class Thread {
   private final java.lang.Thread thread;

   public Thread(Runnable runnable) {
      this.thread = new java.lang.Thread(runnable);
      this.thread.setDaemon(true);
   }

   public void start() {
      this.thread.start();
   }

   public static void sleep(long millis) throws InterruptedException {
      java.lang.Thread.sleep(millis);
   }
}
