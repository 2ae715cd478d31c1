package app;

import app.main.Game;

/**
 * The Vietnamese typing method chosen for text input, kept in storage under "im".
 */
public final class InputMethods {
   private static final String[] NAMES = {"Telex", "Vni", "English", "T\u1eaft Unikey"};
   private static int current = -1;

   private static int index() {
      if(current < 0) {
         byte[] data = Storage.read("im");
         current = data != null && data.length > 0 && data[0] >= 0 && data[0] < NAMES.length ? data[0] : 0;
      }
      return current;
   }

   public static String currentName() {
      return NAMES[index()];
   }

   public static void select(int method) {
      if(method < 0 || method >= NAMES.length) {
         return;
      }
      current = method;
      Storage.write("im", new byte[]{(byte)method});
      Game.showMessage(NAMES[method]);
   }
}
