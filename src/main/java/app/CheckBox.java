package app;

import javax.microedition.lcdui.Graphics;

/**
 * A box of OptionsScreen. Style 2 is a round choice of a group (one checked at a time), any other
 * style a square box that toggles on its own.
 */
public final class CheckBox {
   public int style;
   public boolean checked;

   public final void setStyle(int style) {
      this.style = style;
   }

   public final void setChecked(boolean checked) {
      this.checked = checked;
   }

   // Draws the box size x size at (x, y), filled in when checked.
   final void paint(Graphics g, int x, int y, int size) {
      g.setColor(0xFFFFFF);
      if(this.style == 2) {
         g.drawArc(x, y, size, size, 0, 360);
         if(this.checked) {
            g.fillArc(x + 3, y + 3, size - 5, size - 5, 0, 360);
         }
      } else {
         g.drawRect(x, y, size, size);
         if(this.checked) {
            g.fillRect(x + 3, y + 3, size - 5, size - 5);
         }
      }
   }
}
