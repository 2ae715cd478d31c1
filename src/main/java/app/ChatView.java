/*
 * Static chat-view state (lines, input, paging, scroll, blink timer) registered with Static under
 * index 22; cinitclone leaves every field at its default.
 */
package app;

// Static state that Static clears under index 22.
public final class ChatView {
   public static Object lines, input, channel, title, sendCommand, clearCommand, closeCommand;
   public static int firstLine, lineCount, lineHeight, maxLines, cursor, inputLength, scroll, width, height, blinkTimer;
   public static boolean focused;

   public static void cinitclone() {
   }

   static {
      Static.regClass(22);
      cinitclone();
   }
}
