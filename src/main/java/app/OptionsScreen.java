/*
 * Single shared overlay for choosing one box of a group. init loads the boxes, the texts and the
 * finish command and marks this as the open OverlayScreen.instance. handleInput maps up, down and
 * taps onto choose, which keeps exactly one box checked. paint lays out the rows from rowsTop, the
 * same origin the tap test uses.
 */
package app;

import javax.microedition.lcdui.Graphics;

import app.main.Game;

/**
 * Who may come into the zone: a title, a text and a group of boxes (everyone, friends, members).
 * Up and down move the choice; left runs the finish command, fire the centre one, right closes.
 */
public final class OptionsScreen extends OverlayScreen {
   private static OptionsScreen screen;
   /**
    * Labels are indexed by box position, and paint reads choices[i] for each box, so a group may
    * hold at most three boxes.
    */
   private static final String[] choices = {"M\u1ecdi ng\u01b0\u1eddi", "B\u1ea1n b\u00e8", "Ch\u1ec9 th\u00e0nh vi\u00ean"};
   private CheckBox[] boxes;
   private String title;
   private String text;
   private int focus;

   public static OptionsScreen getInstance() {
      if(screen == null) {
         screen = new OptionsScreen();
      }
      return screen;
   }

   public final void init(CheckBox[] boxes, String title, String text, MenuCommand finish) {
      this.boxes = boxes;
      this.title = title;
      this.text = text;
      this.leftCommand = finish;
      // Focus starts on the last checked box, or on 0 when none is checked.
      this.focus = 0;
      for(int i = 0; i < boxes.length; ++i) {
         if(boxes[i].checked) {
            this.focus = i;
         }
      }
      instance = this;
   }

   public final void handleInput() {
      int move = Game.keyPressed(2) ? -1 : Game.keyPressed(8) ? 1 : 0;
      int row = Game.font.height() + 6;
      int top = this.rowsTop();
      // A tap between the first and the last row picks row (pointerY - top) / row. With rows of 20
      // and top at 130, a tap at 175 picks box 2.
      if(Game.pointerTap && Game.pointerY >= top && Game.pointerY < top + this.boxes.length * row) {
         Game.pointerTap = false;
         this.choose((Game.pointerY - top) / row);
      } else if(move != 0) {
         // Wraps both ways: with 3 boxes, up from 0 gives (0 - 1 + 3) % 3 = 2.
         this.choose((this.focus + move + this.boxes.length) % this.boxes.length);
      } else if(Game.keyPressed(Game.KEY_SOFT_RIGHT)) {
         Game.closePopup();
      }
      super.handleInput();
      // Runs after super.handleInput: if the popup was closed or replaced there, the overlay is no
      // longer marked as open.
      if(Game.popup != this) {
         instance = null;
      }
   }

   // Focuses box i and checks it, clearing the others of the group.
   private void choose(int i) {
      this.focus = i;
      for(int j = 0; j < this.boxes.length; ++j) {
         this.boxes[j].setChecked(j == i);
      }
   }

   private int height() {
      // One row each for the title, the text and a gap, plus one per box, plus 12 for padding.
      // With 20-pixel rows and 3 boxes this gives 6 * 20 + 12 = 132.
      return (3 + this.boxes.length) * (Game.font.height() + 6) + 12;
   }

   private int rowsTop() {
      // Takes the panel top as paintPanel centres it, then adds 6 of padding and two rows for the
      // title and the text. With a 320 screen, a 20 bar and height 132: 84 + 6 + 40 = 130.
      return (Game.screenHeight - Game.bottomBar - this.height()) / 2 + 6 + 2 * (Game.font.height() + 6);
   }

   public final void paint(Graphics g) {
      int row = Game.font.height() + 6;
      int y = this.paintPanel(g, this.height()) + 6;
      Game.boldFont.drawString(g, this.title, Game.screenWidth / 2, y, 2);
      Game.font.drawString(g, this.text, 14, y + row, 0);
      y = this.rowsTop();
      for(int i = 0; i < this.boxes.length; ++i) {
         if(i == this.focus) {
            g.setColor(Theme.highlight);
            g.fillRect(10, y + i * row - 2, Game.screenWidth - 20, row);
         }
         // The box is drawn row - 8 pixels square, and its label starts one row width to the right
         // of it.
         this.boxes[i].paint(g, 16, y + i * row + 1, row - 8);
         Game.font.drawString(g, choices[i], 16 + row, y + i * row + 1, 0);
      }
      super.paint(g);
   }
}
