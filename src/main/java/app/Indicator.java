/*
 * Draws a list's scroll bar. setRange stores the content and view heights, and each paint re-reads
 * the offset and its limit from Scroll through update, so values passed to update directly only
 * last until the next paint.
 */
package app;

import javax.microedition.lcdui.Graphics;

import app.main.Game;

/**
 * The scroll bar beside a list: setRange gives the content and view heights, update the offset.
 */
public final class Indicator {
   public static Object images;
   private static Indicator instance;
   private int content;
   private int view;
   private int offset;
   private int limit;

   public static Indicator getInstance() {
      if(instance == null) {
         instance = new Indicator();
      }
      return instance;
   }

   public final void setRange(int content, int view) {
      this.content = content;
      this.view = view;
   }

   public final void update(int offset, int limit) {
      this.offset = offset;
      this.limit = limit;
   }

   public final void paint(Graphics g, int x) {
      this.update(Scroll.position, Scroll.limit);
      if(this.content <= this.view || this.view <= 0) {
         return;
      }
      // The thumb's length is the visible share of the track: content 400 and view 100 give
      // 100*100/400 = 25. Offset 50 of limit 100 puts its top at 50*75/100 = 37.
      int barHeight = this.view * this.view / this.content;
      int barY = this.limit > 0 ? this.offset * (this.view - barHeight) / this.limit : 0;
      g.setColor(0x303850);
      g.fillRect(x, 0, 4, this.view);
      g.setColor(0xA0B0D0);
      g.fillRect(x, barY, 4, barHeight);
   }

   public static void cinitclone() {
      instance = null;
   }

   static {
      Static.regClass(52);
      cinitclone();
   }
}
