package app.main;

/**
 * Runs GameMidlet in MicroEmulator's headless host, once per test run, and drives it with keys.
 */
public final class Emulator {
   private static boolean started;

   public static synchronized void start() throws Exception {
      if(!started) {
         org.microemu.app.Headless.main(new String[]{"--appclassloader", "system", "--rms", "memory", "app.main.GameMidlet"});
         started = true;
      }
      waitFor(() -> Game.screen != null && MainCanvas.running);
   }

   public static void waitFor(java.util.function.BooleanSupplier condition) throws Exception {
      long end = System.currentTimeMillis() + 10000;
      while(!condition.getAsBoolean()) {
         if(System.currentTimeMillis() > end) {
            throw new AssertionError("timed out");
         }
         Thread.sleep(20);
      }
   }

   // Presses a key (a MIDP key code) and waits 200 ms, four frames of the canvas's loop.
   public static void press(int code) throws Exception {
      MainCanvas.instance.keyPressed(code);
      Thread.sleep(200);
   }
}
