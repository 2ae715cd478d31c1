package app;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A Graphics that keeps what a paint draws as text: each string and, when boxes is set, the size
 * (w x h) of each filled round box, each followed by |. The other calls a paint makes do nothing
 * (MicroEmulator's own Graphics prints an error for each).
 */
public final class Drawn extends Graphics {
   private final StringBuffer drawn = new StringBuffer();
   private final boolean boxes;

   public Drawn(boolean boxes) {
      this.boxes = boxes;
   }

   public void drawString(String text, int x, int y, int anchor) {
      this.drawn.append(text).append('|');
   }

   public void fillRoundRect(int x, int y, int w, int h, int arcW, int arcH) {
      if(this.boxes) {
         this.drawn.append(w).append('x').append(h).append('|');
      }
   }

   public void setColor(int rgb) {
   }

   public void setFont(Font font) {
   }

   public void setClip(int x, int y, int w, int h) {
   }

   public void fillRect(int x, int y, int w, int h) {
   }

   public void drawRect(int x, int y, int w, int h) {
   }

   public void drawRoundRect(int x, int y, int w, int h, int arcW, int arcH) {
   }

   public void fillArc(int x, int y, int w, int h, int start, int arc) {
   }

   public void drawImage(Image image, int x, int y, int anchor) {
   }

   public void drawRegion(Image image, int x, int y, int w, int h, int transform, int dx, int dy, int anchor) {
   }

   public String toString() {
      return this.drawn.toString();
   }
}
