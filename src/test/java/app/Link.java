package app;

import app.main.Emulator;
import server.GameServer;

/**
 * The stand-in server for the tests of the server link: started once on a free loopback port,
 * with GameMidlet running in the emulator and connected to it.
 */
final class Link {
   static GameServer server;

   static synchronized GameServer start() throws Exception {
      if(server == null) {
         server = new GameServer("stubs/server/data.txt");
         System.setProperty("game.server", "127.0.0.1:" + server.start(0));
         Emulator.start();
         // The MIDlet connects as it starts; the rooms come at the end of the login.
         Emulator.waitFor(() -> Lobby.loaded);
      }
      return server;
   }

   static int count(String line) {
      synchronized(server.log) {
         int n = 0;
         for(String s : server.log) {
            n += s.equals(line) ? 1 : 0;
         }
         return n;
      }
   }

   // Waits until the server has printed the request line.
   static void expect(String line) throws Exception {
      Emulator.waitFor(() -> count(line) > 0);
   }
}
