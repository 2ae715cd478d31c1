/*
 * Shows the current time on one line, followed by a greeting picked from six hour ranges.
 */
package app;

import java.util.Calendar;

import app.main.Game;

public final class ShowTimeAction implements Action {
   ShowTimeAction() {
   }

   public final void execute() {
      Calendar now = Calendar.getInstance();
      StringBuffer text = new StringBuffer();
      // The fields are not zero-padded, so 9:05:03 prints as 9:5:3.
      text.append(now.get(Calendar.HOUR_OF_DAY)).append(':');
      text.append(now.get(Calendar.MINUTE)).append(':');
      text.append(now.get(Calendar.SECOND)).append('\n');
      // The hour is read again from the same Calendar, so it matches the hour shown.
      int hour = now.get(Calendar.HOUR_OF_DAY);
      // Ranges are 0–4, 5–8, 9–12, 13–16, 17–21 and 22–23; at 13:00 the check hour < 13 fails and
      // hour < 17 picks greetings[3].
      if(hour < 5) {
         text.append(Texts.greetings[0]);
      } else if(hour < 9) {
         text.append(Texts.greetings[1]);
      } else if(hour < 13) {
         text.append(Texts.greetings[2]);
      } else if(hour < 17) {
         text.append(Texts.greetings[3]);
      } else if(hour < 22) {
         text.append(Texts.greetings[4]);
      } else {
         text.append(Texts.greetings[5]);
      }

      Game.showMessage(text.toString());
   }
}
