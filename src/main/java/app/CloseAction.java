package app;

import java.util.Vector;

import app.main.Game;

/**
 * Closes the popup or page it sits in.
 */
public final class CloseAction implements Action {
   public CloseAction() {
   }

   public final void execute() {
      Game.closePopup();
   }

   /**
    * Cuts text at every sep. Empty parts are kept, so "a  b" with " " gives a, "", b; a trailing
    * separator gives no empty last part.
    */
   public static String[] split(String text, String sep) {
      Vector parts = new Vector();
      int start = 0;
      int at;
      while((at = text.indexOf(sep, start)) >= 0) {
         parts.addElement(text.substring(start, at));
         start = at + sep.length();
      }
      if(start < text.length()) {
         parts.addElement(text.substring(start));
      }
      String[] result = new String[parts.size()];
      parts.copyInto(result);
      return result;
   }
}
