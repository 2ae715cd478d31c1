package app;

/**
 * One text row: an icon with a title over a line of text (FriendList), or a single message line
 * (GridMenu). A row wider than its space scrolls sideways through wrap.
 */
public final class Row {
   public int icon;
   public String title;
   public String text;
   public int textWidth;
   public int width;
   // Sideways offset of the text. It starts at -20 and counts up, so the text holds still for
   // ten frames before it moves.
   public int indent = -20;

   public Row() {
   }

   public Row(String text, int width) {
      this.text = text;
      this.width = width;
   }

   /**
    * Moves the text two pixels on, for a space room pixels wide. Once the end has come into
    * view it starts again from the hold.
    */
   public final void wrap(int room) {
      this.indent += 2;
      if(this.indent > this.width - room) {
         this.indent = -20;
      }
   }
}
