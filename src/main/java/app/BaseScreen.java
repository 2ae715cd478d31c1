/*
 * Screens switch through enter: the previous screen gets onPause, any popup is dropped, and this
 * screen becomes Game.screen before its onShow runs. Each frame, handleInput turns soft keys, the
 * fire key or a tap on the bottom bar into one of three commands, and paint draws their labels on
 * that bar. Subclasses override the empty hooks. The static sizes get their defaults in cinitclone
 * after the class registers with Static under index 78.
 */
package app;

import javax.microedition.lcdui.Graphics;

import app.main.Game;

/**
 * A screen of the canvas: its soft-key commands, its input and its painting. The static sizes are
 * shared by every screen and set from the canvas size at start.
 */
public class BaseScreen {
   public static int scale;
   public static int cellSize;
   public static int margin;
   public static int padding;
   public static int lineHeight;
   public static int boldLineHeight;
   public static int plainLineHeight;
   public static int fontHeight;
   public static byte lineSpacing;
   public static int width;
   public static int height;
   public static int top;
   public static int left;
   public static int bottom;
   public static int right;
   public static int softKeyHeight;
   public static boolean fullScreen;
   public MenuCommand leftCommand;
   public MenuCommand rightCommand;
   public MenuCommand centerCommand;
   public MenuCommand closeCommand;
   public MenuCommand optionsCommand;
   public MenuCommand actionCommand;
   public MenuCommand cursorItem;
   public MenuCommand focusItem;
   public TextInput textField;

   /**
    * Makes this the current screen. A popup left open over the previous screen is closed.
    */
   public void enter() {
      // Only a different screen is paused; entering the current screen again skips onPause but
      // still runs onShow.
      if(Game.screen != null && Game.screen != this) {
         Game.screen.onPause();
      }
      Game.popup = null;
      // The cast means only a ListScreen subclass may call enter; any other BaseScreen would throw
      // ClassCastException here.
      Game.screen = (ListScreen)this;
      this.onShow();
   }

   public void onShow() {
   }

   public void onPause() {
   }

   public void onUpdate() {
   }

   public void onKeyPressed(int key) {
   }

   public void updateAnimation() {
   }

   public void release() {
   }

   public void paintBackdrop() {
   }

   public void handleAction(int actionId, int arg) {
   }

   public void delegateEvent(int actionId, int arg) {
   }

   public void setHideCursor(boolean hide) {
   }

   public final MenuCommand left() {
      // With no left command, the options command takes the left soft key.
      return this.leftCommand != null ? this.leftCommand : this.optionsCommand;
   }

   // The right soft key falls back to the close command, then to the focus item of a grid page.
   public final MenuCommand right() {
      if(this.rightCommand != null) {
         return this.rightCommand;
      }
      return this.closeCommand != null ? this.closeCommand : this.focusItem;
   }

   public final MenuCommand center() {
      if(this.centerCommand != null) {
         return this.centerCommand;
      }
      // The centre key falls back to the action command, then to the item under the cursor.
      return this.actionCommand != null ? this.actionCommand : this.cursorItem;
   }

   /**
    * Soft keys run the left and right commands, fire runs the centre one; a tap on the soft-key
    * bar runs the command under it.
    */
   public void handleInput() {
      MenuCommand command = null;
      // The checks are exclusive, so only the first matching key in this order runs a command in a
      // frame.
      if(Game.keyPressed(Game.KEY_SOFT_LEFT)) {
         command = this.left();
      } else if(Game.keyPressed(Game.KEY_SOFT_RIGHT)) {
         command = this.right();
      } else if(Game.keyPressed(5)) {
         command = this.center();
      } else if(Game.pointerTap && Game.pointerY >= Game.screenHeight - Game.bottomBar) {
         // The tap is consumed only when it lands on the bar, so taps elsewhere stay for the
         // screen itself.
         Game.pointerTap = false;
         // The bar is split into thirds: with a screen 240 wide, x 100 gives 300/240 = 1 (centre)
         // and x 170 gives 510/240 = 2 (right).
         int third = Game.pointerX * 3 / Game.screenWidth;
         command = third == 0 ? this.left() : third == 2 ? this.right() : this.center();
      }
      if(command != null) {
         this.execute(command);
      }
   }

   public void execute(MenuCommand command) {
      if(command != null) {
         command.execute();
      }
   }

   public void paint(Graphics g) {
      // This undoes any translation left by earlier painting, such as the map offset Background
      // leaves, so the bar is drawn in screen coordinates.
      g.translate(-g.getTranslateX(), -g.getTranslateY());
      g.setClip(0, 0, Game.screenWidth, Game.screenHeight);
      int y = Game.screenHeight - Game.bottomBar;
      g.setColor(0x202840);
      g.fillRect(0, y, Game.screenWidth, Game.bottomBar);
      // With a bar 20 high and a font 14 high, the text starts 3 pixels below the bar's top.
      int textY = y + (Game.bottomBar - Game.font.height()) / 2;
      MenuCommand command = this.left();
      if(command != null) {
         Game.font.drawString(g, command.label, 3, textY, 0);
      }
      if((command = this.center()) != null && command.label != null) {
         Game.font.drawString(g, command.label, Game.screenWidth / 2, textY, 2);
      }
      if((command = this.right()) != null && command.label != null) {
         // The right label is right-aligned 3 pixels from the edge by subtracting its width.
         Game.font.drawString(g, command.label, Game.screenWidth - 3 - Game.font.stringWidth(command.label), textY, 0);
      }
   }

   public void paintBackground(Graphics g) {
      g.setClip(0, 0, Game.screenWidth, Game.screenHeight);
      g.setColor(0x10182C);
      g.fillRect(0, 0, Game.screenWidth, Game.screenHeight);
   }

   public void paintBehind(Graphics g) {
      this.paintBackground(g);
   }

   public void prompt(String text, int max, int mode) {
      Game.input.begin((ListScreen)this, text, max, mode);
   }

   public void open(String title, Action action, int mode) {
      // The prompt is limited to 100, and action becomes the shared input's OK handler.
      this.prompt(title, 100, mode);
      Game.input.onOk = action;
   }

   public static void cinitclone() {
      scale = 1;
      cellSize = 12;
      margin = 4;
      padding = 4;
      lineSpacing = 16;
      lineHeight = fontHeight = plainLineHeight = boldLineHeight = 14;
   }

   static {
      Static.regClass(78);
      cinitclone();
   }
}
