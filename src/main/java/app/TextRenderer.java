package app;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A font of the canvas: draws and measures text with one lcdui Font and one colour.
 */
public final class TextRenderer {
   public static Object font, lines;
   public static int lineHeight;
   private final Font face;
   private final int color;

   public TextRenderer(int style, int size, int color) {
      this.face = Font.getFont(Font.FACE_PROPORTIONAL, style, size);
      this.color = color;
   }

   public final void drawString(Graphics g, String text, int x, int y, int anchor) {
      if(text == null) {
         return;
      }
      // The code passes 0 for top-left, 2 for top centre and 3 for the centre; any other anchor is
      // lcdui's own.
      if(anchor == 0) {
         anchor = Graphics.TOP | Graphics.LEFT;
      } else if(anchor == 2) {
         anchor = Graphics.TOP | Graphics.HCENTER;
      } else if(anchor == 3) {
         anchor = Graphics.TOP | Graphics.HCENTER;
         y -= this.face.getHeight() / 2;
      }
      g.setFont(this.face);
      g.setColor(this.color);
      g.drawString(text, x, y, anchor);
   }

   public final void drawText(Graphics g, String text, int x, int y, int anchor) {
      this.drawString(g, text, x, y, anchor);
   }

   public final int stringWidth(String text) {
      return text == null ? 0 : this.face.stringWidth(text);
   }

   public final int width(String text) {
      return this.stringWidth(text);
   }

   public final int height() {
      return this.face.getHeight();
   }

   public static void cinitclone() {
      lineHeight = 0;
   }

   static {
      Static.regClass(41);
      cinitclone();
   }
}
