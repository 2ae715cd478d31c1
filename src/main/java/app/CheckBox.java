package app;

import javax.microedition.lcdui.Graphics;

/**
 * A box of OptionsScreen: a round choice of a group (one checked at a time). Every box is made
 * with style 2, the round one, so the style is not kept.
 */
public final class CheckBox {
   public boolean checked;

   public final void setStyle(int style) {
   }

   public final void setChecked(boolean checked) {
      this.checked = checked;
   }

   // Draws the box size x size at (x, y), filled in when checked.
   final void paint(Graphics g, int x, int y, int size) {
      g.setColor(0xFFFFFF);
      g.drawArc(x, y, size, size, 0, 360);
      if(this.checked) {
         g.fillArc(x + 3, y + 3, size - 5, size - 5, 0, 360);
      }
   }
}
