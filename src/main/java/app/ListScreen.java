/*
 * Shows a heading over a column of MenuCommand rows and keeps the chosen row in index and
 * cursorItem, while the shared Game.cursor does the row moves and tap hit tests. setList and enter
 * frame that cursor from the list size and the row height. handleInput turns keys 2 and 8, or a
 * tap, into a cursor move followed by setSelected; a tap on the row already chosen runs it. paint
 * draws the rows shifted by Scroll.position inside a clip between the header and the bottom bar.
 * The static block registers the class under 31 and then runs cinitclone, which sets footerHeight
 * to 20.
 */
package app;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import app.main.Game;

/**
 * A screen that can be current. Given a list of commands it shows them one a row under its
 * heading; up and down move, fire runs the selected one.
 */
public class ListScreen extends BaseScreen {
   public static int footerHeight;
   public static int selected;
   public static Object items;
   public static Object titles;
   public static Object icons;
   public static String title;
   public static String emptyText;
   public static int top;
   public static int visibleCount;
   public static int itemHeight;
   public static int scrollBarHeight;
   public int index;
   protected Vector list;
   protected String heading;

   /**
    * Resets the choice to row 0 for each new list, so a list must be given before enter or paint
    * can use it.
    */
   public void setList(String heading, Vector list) {
      this.heading = heading;
      this.list = list;
      this.index = 0;
      this.frameList();
   }

   protected final void frameList() {
      // Uses the same row height and top as paint, so cursor rows line up with the drawn ones. For
      // example, a 14-pixel font gives 20-pixel rows, and 5 commands give the cursor 100 pixels of
      // rows.
      int rowHeight = Game.font.height() + 6;
      int y = Game.headerHeight + 4;
      Game.cursor.setup(0, y, Game.screenWidth, rowHeight, Game.screenWidth, this.list.size() * rowHeight, Game.screenWidth, Game.screenHeight - Game.bottomBar - y, this.list.size());
      // An index past the end, as after a shorter list is set, falls back to row 0 for cursorItem
      // but leaves index as it is. An empty list leaves no cursorItem.
      this.cursorItem = this.list.size() > 0 ? (MenuCommand)this.list.elementAt(this.index < this.list.size() ? this.index : 0) : null;
   }

   /**
    * Frames the cursor again so it matches a list or font change since setList, then puts the
    * cursor back on the stored row.
    */
   public void enter() {
      super.enter();
      if(this.list != null) {
         this.frameList();
         Game.cursor.moveTo(this.index);
      }
   }

   /**
    * Ignores a missing list and any index outside 0 to size-1. With command true, picking the row
    * that is already chosen runs it instead of selecting it again.
    */
   public void setSelected(int index, boolean command) {
      if(this.list == null || index < 0 || index >= this.list.size()) {
         return;
      }
      if(command && index == this.index) {
         this.execute(this.cursorItem);
         return;
      }
      this.index = index;
      this.cursorItem = (MenuCommand)this.list.elementAt(index);
   }

   /**
    * Moves through the rows with 2 and 8 (or a tap), then lets the soft keys and fire act.
    */
   public void handleInput() {
      // Only screens with rows move through them; the others read the keys themselves.
      if(this.list == null && !(this instanceof FriendList)) {
         super.handleInput();
         return;
      }
      // count can be 0; the check on next and count below keeps an empty list from moving the
      // cursor.
      int count = Game.cursor.count();
      int next = -1;
      if(Game.keyPressed(2)) {
         // Up wraps: from row 0 with 5 rows, next becomes 4.
         next = Game.cursor.index > 0 ? Game.cursor.index - 1 : count - 1;
      } else if(Game.keyPressed(8)) {
         // Down wraps: from row 4 with 5 rows, next becomes 0.
         next = Game.cursor.index < count - 1 ? Game.cursor.index + 1 : 0;
      } else if(Game.pointerTap && (next = Game.cursor.hit(Game.pointerX, Game.pointerY)) >= 0) {
         Game.pointerTap = false;
         // Compared before moveTo, because moveTo changes cursor.index and the test would then
         // always be true.
         boolean same = next == Game.cursor.index;
         Game.cursor.moveTo(next);
         this.setSelected(next, same);
         // Returns before super.handleInput, so this frame reads no soft keys after the tap.
         return;
      }
      if(next >= 0 && count > 0) {
         Game.cursor.moveTo(next);
         this.setSelected(next, false);
      }
      super.handleInput();
   }

   public void paint(Graphics g) {
      if(this.list != null) {
         this.paintBackground(g);
         g.setColor(0x2E4A7A);
         g.fillRect(0, 0, Game.screenWidth, Game.headerHeight);
         Game.boldFont.drawString(g, this.heading, Game.screenWidth / 2, (Game.headerHeight - Game.boldFont.height()) / 2, 2);
         int rowHeight = Game.font.height() + 6;
         int y = Game.headerHeight + 4;
         // The clip hides rows scrolled above the header or below the bottom bar.
         g.setClip(0, y, Game.screenWidth, Game.screenHeight - Game.bottomBar - y);
         for(int i = 0; i < this.list.size(); ++i) {
            // Scroll.position moves every row up by the same amount; row i sits i row heights
            // below the top.
            int rowY = y + i * rowHeight - Scroll.position;
            if(i == this.index) {
               g.setColor(Theme.highlight);
               g.fillRect(4, rowY, Game.screenWidth - 8, rowHeight);
            }
            Game.font.drawString(g, ((MenuCommand)this.list.elementAt(i)).label, 10, rowY + 3, 0);
         }
      }
      super.paint(g);
   }

   public static void cinitclone() {
      // The only static field cinitclone sets; the rest keep their Java defaults.
      footerHeight = 20;
   }

   static {
      // Registers before cinitclone runs, so Static knows index 31 from the first load.
      Static.regClass(31);
      cinitclone();
   }
}
