package app;

import app.main.Game;

/**
 * The Vietnamese typing method chosen for text input, kept in storage under "im". Under Telex and
 * Vni a key that marks a tone or a vowel's shape changes the last word instead of being typed.
 */
public final class InputMethods {
   private static final String[] NAMES = {"Telex", "Vni", "English", "T\u1eaft Unikey"};
   // Each vowel in six forms: no tone, then sắc, huyền, hỏi, ngã and nặng.
   private static final String VOWELS = "a\u00e1\u00e0\u1ea3\u00e3\u1ea1\u0103\u1eaf\u1eb1\u1eb3\u1eb5\u1eb7\u00e2\u1ea5\u1ea7\u1ea9\u1eab\u1eade\u00e9\u00e8\u1ebb\u1ebd\u1eb9"
      + "\u00ea\u1ebf\u1ec1\u1ec3\u1ec5\u1ec7i\u00ed\u00ec\u1ec9\u0129\u1ecbo\u00f3\u00f2\u1ecf\u00f5\u1ecd\u00f4\u1ed1\u1ed3\u1ed5\u1ed7\u1ed9"
      + "\u01a1\u1edb\u1edd\u1edf\u1ee1\u1ee3u\u00fa\u00f9\u1ee7\u0169\u1ee5\u01b0\u1ee9\u1eeb\u1eed\u1eef\u1ef1y\u00fd\u1ef3\u1ef7\u1ef9\u1ef5"
      + "A\u00c1\u00c0\u1ea2\u00c3\u1ea0\u0102\u1eae\u1eb0\u1eb2\u1eb4\u1eb6\u00c2\u1ea4\u1ea6\u1ea8\u1eaa\u1eacE\u00c9\u00c8\u1eba\u1ebc\u1eb8"
      + "\u00ca\u1ebe\u1ec0\u1ec2\u1ec4\u1ec6I\u00cd\u00cc\u1ec8\u0128\u1ecaO\u00d3\u00d2\u1ece\u00d5\u1ecc\u00d4\u1ed0\u1ed2\u1ed4\u1ed6\u1ed8"
      + "\u01a0\u1eda\u1edc\u1ede\u1ee0\u1ee2U\u00da\u00d9\u1ee6\u0168\u1ee4\u01af\u1ee8\u1eea\u1eec\u1eee\u1ef0Y\u00dd\u1ef2\u1ef6\u1ef8\u1ef4";
   // The vowels with a shape mark, which take the tone first.
   private static final String SHAPED = "\u0103\u00e2\u00ea\u00f4\u01a1\u01b0\u0102\u00c2\u00ca\u00d4\u01a0\u01af";
   // Per method (Telex, Vni): the keys for no tone and the five tones, and the shape keys with what
   // each turns into what.
   private static final String[] TONE_KEYS = {"zsfrxj", "012345"};
   private static final String[] SHAPE_KEYS = {"aeowd", "6789"};
   private static final String[][] SHAPE_FROM = {{"aA", "eE", "oO", "aouAOU", "dD"}, {"aeoAEO", "ouOU", "aA", "dD"}};
   private static final String[][] SHAPE_TO = {{"\u00e2\u00c2", "\u00ea\u00ca", "\u00f4\u00d4", "\u0103\u01a1\u01b0\u0102\u01a0\u01af", "\u0111\u0110"},
      {"\u00e2\u00ea\u00f4\u00c2\u00ca\u00d4", "\u01a1\u01b0\u01a0\u01af", "\u0103\u0102", "\u0111\u0110"}};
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
      current = method;
      Storage.write("im", new byte[]{(byte)method});
      Game.showMessage(NAMES[method]);
   }

   /**
    * What text becomes when key is typed at its end under the chosen method. A tone key that the
    * word already has takes the tone off and is typed itself.
    */
   public static String type(String text, char key) {
      int method = index();
      if(method > 1) {
         return text + key;
      }
      int start = text.length();
      while(start > 0 && isLetter(text.charAt(start - 1))) {
         --start;
      }
      StringBuffer word = new StringBuffer(text.substring(start));
      int tone = TONE_KEYS[method].indexOf(Character.toLowerCase(key));
      int marked = 0;
      for(int i = 0; i < word.length(); ++i) {
         int at = VOWELS.indexOf(word.charAt(i));
         marked = at >= 0 && at % 6 > 0 ? at % 6 : marked;
      }
      // Placing no tone takes the word's tone off.
      if(tone >= 0 && placeTone(word, 0) >= 0) {
         if(tone == marked) {
            word.append(key);
         } else {
            placeTone(word, tone);
         }
         return text.substring(0, start) + word;
      }
      int shape = SHAPE_KEYS[method].indexOf(Character.toLowerCase(key));
      for(int i = word.length() - 1; shape >= 0 && i >= 0; --i) {
         if(reshape(word, i, SHAPE_FROM[method][shape], SHAPE_TO[method][shape])) {
            // u before o takes the horn with it: ươ.
            if(i > 0 && "\u01a1\u01a0".indexOf(word.charAt(i)) >= 0) {
               reshape(word, i - 1, SHAPE_FROM[method][shape], SHAPE_TO[method][shape]);
            }
            placeTone(word, marked);
            return text.substring(0, start) + word;
         }
      }
      return text + key;
   }

   private static boolean isLetter(char c) {
      return c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z' || VOWELS.indexOf(c) >= 0 || c == '\u0111' || c == '\u0110';
   }

   // Turns the letter at i into its shaped form, keeping its tone; false when from does not hold it.
   private static boolean reshape(StringBuffer word, int i, String from, String to) {
      int at = VOWELS.indexOf(word.charAt(i));
      int tone = at < 0 ? 0 : at % 6;
      int k = from.indexOf(at < 0 ? word.charAt(i) : VOWELS.charAt(at - tone));
      if(k < 0) {
         return false;
      }
      int row = VOWELS.indexOf(to.charAt(k));
      word.setCharAt(i, row < 0 ? to.charAt(k) : VOWELS.charAt(row + tone));
      return true;
   }

   /**
    * Takes every tone off the word and puts tone on its vowel that carries it: a shaped vowel
    * (the last), else the last before a final consonant, else the first of two or the middle of
    * three. The u of qu and the i of gi are not vowels there. The index, or -1 with no vowel.
    */
   private static int placeTone(StringBuffer word, int tone) {
      int end = 0;
      for(int i = 0; i < word.length(); ++i) {
         int at = VOWELS.indexOf(word.charAt(i));
         if(at >= 0) {
            word.setCharAt(i, VOWELS.charAt(at - at % 6));
            end = i + 1;
         }
      }
      if(end == 0) {
         return -1;
      }
      int first = end - 1;
      while(first > 0 && VOWELS.indexOf(word.charAt(first - 1)) >= 0) {
         --first;
      }
      String lead = first > 0 ? word.toString().substring(first - 1, first + 1).toLowerCase() : "";
      if(end - first > 1 && (lead.equals("qu") || lead.equals("gi"))) {
         ++first;
      }
      int at = end < word.length() ? end - 1 : end - first == 3 ? first + 1 : first;
      for(int i = end - 1; i >= first; --i) {
         if(SHAPED.indexOf(word.charAt(i)) >= 0) {
            at = i;
            break;
         }
      }
      word.setCharAt(at, VOWELS.charAt(VOWELS.indexOf(word.charAt(at)) + tone));
      return at;
   }
}
