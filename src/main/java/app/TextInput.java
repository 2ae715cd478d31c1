package app;

/**
 * The text field of the in-canvas prompt. Only one prompt is open at a time, so its state is
 * static: the text, its label, its limit and its input mode.
 */
public final class TextInput {
   public static String text;
   public static String label;
   public static int cursor, maxLength, keyIndex, lastKey, lastKeyTime, mode, x, width;
   public static boolean masked, editing;
   public static Object buffer, keyChars, listener;

   public final String getText() {
      return text == null ? "" : text;
   }

   public final void setText(String value) {
      text = value == null ? "" : value;
      if(text.length() > maxLength) {
         text = text.substring(0, maxLength);
      }
      cursor = text.length();
   }

   public final void begin(String prompt, int max, int inputMode) {
      label = prompt;
      maxLength = max > 0 ? max : 1;
      mode = inputMode;
      editing = true;
      this.setText("");
   }

   // A printable key code is typed at the end, as the input method makes it; the clear key (or backspace) deletes the last character.
   public final void type(int key) {
      String value = this.getText();
      if(key == -8 || key == 8) {
         if(value.length() > 0) {
            this.setText(value.substring(0, value.length() - 1));
         }
      } else if(key >= 32 && key < 0x10000 && value.length() < maxLength) {
         this.setText(InputMethods.type(value, (char)key));
      }
   }

   public static void cinitclone() {
      text = "";
      maxLength = 100;
   }

   static {
      Static.regClass(63);
      cinitclone();
   }
}
