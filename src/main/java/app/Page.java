/*
 * A popup holding a title and a column of commands. show sizes it from the title lines plus one
 * row per item, then installs it as Game.popup. handleInput moves index with wrap, and a tap
 * reaches the same rows that draw places when the page is centred. Choosing closes the page first,
 * then runs the command. With null items, draw only paints an empty box.
 */
package app;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import app.main.Game;

/**
 * A page shown over the current screen: a title and a column of commands. Choosing one closes the
 * page and runs it. A page with no title or items is a blank box of its size.
 */
public class Page extends BaseScreen {
   public int width;
   public int height;
   public String title;
   public Vector items;
   public int index;

   /**
    * items must not be null here, since its size goes into the height.
    */
   public final void show(String title, Vector items) {
      this.title = title;
      this.items = items;
      this.index = 0;
      // The page spans the screen width less 20.
      this.width = Game.screenWidth - 20;
      int lines = this.titleLines().length;
      // A two-line title, 3 items and a 12-pixel font give (2 + 3) * 16 + 12 = 92.
      this.height = (lines + items.size()) * (Game.font.height() + 4) + 12;
      Game.popup = this;
   }

   private String[] titleLines() {
      // A null title has no lines, so the items start right under the top padding.
      return this.title == null ? new String[0] : CloseAction.split(this.title, "\n");
   }

   public void handleInput() {
      int row = Game.font.height() + 4;
      // Same origin draw uses with anchor 3 at the screen centre: the page top plus 6 plus the
      // title rows.
      int y = (Game.screenHeight - this.height) / 2 + 6 + this.titleLines().length * row;
      if(Game.keyPressed(2)) {
         // Up wraps: from 0 with 4 items, index becomes 3.
         this.index = (this.index + this.items.size() - 1) % this.items.size();
      } else if(Game.keyPressed(8)) {
         this.index = (this.index + 1) % this.items.size();
      } else if(Game.keyPressed(5) || Game.keyPressed(Game.KEY_SOFT_LEFT)) {
         this.choose(this.index);
      } else if(Game.keyPressed(Game.KEY_SOFT_RIGHT)) {
         Game.closePopup();
      } else if(Game.pointerTap) {
         Game.pointerTap = false;
         // Integer division rounds toward zero, so a tap just above y would give row 0; the
         // pointerY >= y test rejects it.
         int i = (Game.pointerY - y) / row;
         if(Game.pointerY >= y && i < this.items.size()) {
            this.choose(i);
         }
      }
   }

   private void choose(int i) {
      if(this.items.size() > 0) {
         // The page is closed before the command runs, so the command runs with the page already
         // shut.
         Game.closePopup();
         ((MenuCommand)this.items.elementAt(i)).execute();
      }
   }

   public void paint(Graphics g) {
      this.draw(g, Game.screenWidth / 2, Game.screenHeight / 2, 3);
   }

   /**
    * Draws the page at a point: anchor 3 centres it there, any other anchor puts its top-left there.
    */
   public void draw(Graphics g, int x, int y, int anchor) {
      // Anchor 3 moves the point from the centre to the top-left corner.
      if(anchor == 3) {
         x -= this.width / 2;
         y -= this.height / 2;
      }
      if(this.items == null) {
         Layout.drawPanelBox(g, x, y, this.width, this.height);
         return;
      }
      int row = Game.font.height() + 4;
      // Resets the clip so a clip left by the screen below, such as ListScreen's row clip, doesn't
      // cut into the page.
      g.setClip(0, 0, Game.screenWidth, Game.screenHeight);
      Layout.drawPanelBox(g, x, y, this.width, this.height);
      String[] lines = this.titleLines();
      for(int i = 0; i < lines.length; ++i) {
         Game.boldFont.drawString(g, lines[i], x + this.width / 2, y + 6 + i * row, 2);
      }
      // Moves y past the padding and the title lines to where the item rows start.
      y += 6 + lines.length * row;
      for(int i = 0; i < this.items.size(); ++i) {
         if(i == this.index) {
            g.setColor(Theme.highlight);
            g.fillRect(x + 4, y + i * row - 1, this.width - 8, row);
         }
         Game.font.drawString(g, ((MenuCommand)this.items.elementAt(i)).label, x + this.width / 2, y + i * row + 1, 2);
      }
   }
}
