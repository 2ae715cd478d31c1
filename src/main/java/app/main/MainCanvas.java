/*
 * Runs the program's frame loop on its own thread and passes input to Game. start begins the loop,
 * and each pass runs Game.update, paints through Game.paint, then sleeps to keep a pass near 50
 * ms. An exception thrown in update or paint is printed and the loop goes on. Key presses and
 * repeats go to Game.onKey with their game action, and pointer presses and releases go to
 * Game.onPointer. The loop ends when running is cleared, which destroyApp and cinitclone do.
 */
package app.main;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import app.Static;

/**
 * The one canvas of the program: it runs the update and paint loop of the current screen and
 * hands keys and the pointer to Game.
 */
public final class MainCanvas extends Canvas implements Runnable {
   public static MainCanvas instance;
   public static boolean running, paused, repaintNeeded, busy, keyRepeat, showMenu, showAlert, showPopup, touchEnabled, fullScreen, initialized, exiting;
   public static Object screen, nextScreen, previousScreen, buffer, bufferGraphics, font, smallFont, boldFont, loadingImage, logoImage, softKeyImage, arrowImage, busyImage, alertImage;
   public static Object titleText, statusText, leftLabel, rightLabel, centerLabel, leftCommand, rightCommand, centerCommand, alert, alertText, popup, menu, keyQueue, timer, listener, stack, messages, errors, lock;
   public static Thread thread;
   public static int width, height, keyCode, keyState, pointerX, pointerY, dragX, dragY, frame, tick, fps, busyFrame, softKeyHeight, titleHeight, contentTop, contentHeight, alertTimeout;

   public MainCanvas() {
      // Game.start sizes everything from getWidth and getHeight right after showing the canvas, so
      // full-screen mode must be set first.
      this.setFullScreenMode(true);
      instance = this;
   }

   public final void start() {
      running = true;
      thread = new Thread(this);
      thread.start();
   }

   public final void run() {
      // running is checked once per pass, so clearing it ends the thread after the current frame.
      while(running) {
         long started = System.currentTimeMillis();
         try {
            Game.update();
         } catch (RuntimeException e) {
            e.printStackTrace();
         }
         this.repaint();
         // serviceRepaints waits for the requested paint, so update and paint of the same frame
         // don't overlap.
         this.serviceRepaints();
         // A pass that took 30 ms sleeps 20. A pass of 45 ms or more still sleeps 5, so other
         // threads get time.
         long wait = 50 - (System.currentTimeMillis() - started);
         try {
            Thread.sleep(wait > 5 ? wait : 5);
         } catch (InterruptedException e) {
            // An interrupt ends the thread but leaves running set.
            return;
         }
      }
   }

   protected final void paint(Graphics g) {
      try {
         Game.paint(g);
      } catch (RuntimeException e) {
         e.printStackTrace();
      }
   }

   protected final void sizeChanged(int w, int h) {
      Game.resize(w, h);
   }

   protected final void keyPressed(int code) {
      int action = 0;
      try {
         // An invalid code makes getGameAction throw. action then stays 0, so onKey maps the code
         // only if it is a soft key or a digit.
         action = this.getGameAction(code);
      } catch (IllegalArgumentException e) {
         // Not a key of the device.
      }
      Game.onKey(code, action);
   }

   protected final void keyRepeated(int code) {
      // Each repeat of a held key queues one more press.
      this.keyPressed(code);
   }

   protected final void pointerPressed(int x, int y) {
      Game.onPointer(x, y, true);
   }

   protected final void pointerDragged(int x, int y) {
      // A drag only moves the pointer position and neither taps nor releases.
      Game.pointerX = x;
      Game.pointerY = y;
   }

   protected final void pointerReleased(int x, int y) {
      Game.onPointer(x, y, false);
   }

   public static void cinitclone() {
      // Runs when the class loads, and belongs to the state registered with Static under 85.
      running = false;
   }

   static {
      Static.regClass(85);
      cinitclone();
   }
}
