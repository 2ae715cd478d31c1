package app.main;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import app.Action;
import app.Background;
import app.BaseScreen;
import app.CacheScreen;
import app.CloseAction;
import app.CommandIds;
import app.HomeScreen;
import app.InputScreen;
import app.Layout;
import app.ListScreen;
import app.MenuCommand;
import app.Page;
import app.Prompt;
import app.Scroll;
import app.TableView;
import app.TextRenderer;
import app.Theme;
import app.Toast;

/**
 * The state of the canvas and the helpers that screens call: the current screen and popup, keys
 * and pointer, fonts and sizes, messages, pages and the loading state.
 */
public final class Game {
   // Logical keys beside the digits 0 to 9 (2, 4, 6, 8 and 5 are also the arrows and fire).
   public static final int KEY_SOFT_LEFT = 10;
   public static final int KEY_SOFT_RIGHT = 11;
   public static MainCanvas mainScreen;
   public static ListScreen screen;
   public static ListScreen activeScreen;
   public static CacheScreen cacheScreen;
   public static BaseScreen popup;
   public static Prompt dialog;
   public static boolean hasDialog;
   public static InputScreen input;
   public static MenuCommand backItem;
   public static Scroll cursor;
   public static Layout panels;
   public static Theme skin;
   public static TextRenderer font, boldFont, plainFont, pad, priceFont, textMetrics;
   public static Background scenery;
   public static TableView view;
   public static int screenWidth, screenHeight, contentWidth, bottomBar, footerHeight, headerHeight;
   public static int tier, pointerMode, loadState, tableId, pointerX, pointerY;
   public static boolean largeScreen, pointerDown, pointerTap;
   // Presses not yet taken, in the order they came; a press nobody takes in a frame is dropped.
   private static Vector keys = new Vector();
   // taken: the first key was used this frame; tapped: a tap came in since the last frame began.
   private static boolean taken, tapped;
   private static boolean loading;
   private static String state;
   private static long startTime = System.currentTimeMillis();

   /**
    * Creates the canvas and shows it, sizes everything from it, starts its loop and opens the
    * first screen.
    */
   static void start(GameMidlet midlet) {
      mainScreen = new MainCanvas();
      Display.getDisplay(midlet).setCurrent(mainScreen);
      resize(mainScreen.getWidth(), mainScreen.getHeight());
      cursor = new Scroll();
      panels = Layout.getInstance();
      skin = new Theme();
      input = new InputScreen();
      backItem = new MenuCommand(CommandIds.BACK, new CloseAction());
      scenery = Background.getInstance();
      view = new TableView();
      keys.removeAllElements();
      popup = null;
      screen = null;
      pointerMode = 0;
      HomeScreen.getInstance().enter();
      mainScreen.start();
   }

   static void resize(int w, int h) {
      screenWidth = w;
      screenHeight = h;
      contentWidth = w;
      largeScreen = w >= 320;
      tier = largeScreen ? 1 : 0;
      BaseScreen.scale = w >= 480 ? 2 : 1;
      int size = largeScreen ? Font.SIZE_MEDIUM : Font.SIZE_SMALL;
      font = plainFont = textMetrics = new TextRenderer(Font.STYLE_PLAIN, size, 0xFFFFFF);
      boldFont = new TextRenderer(Font.STYLE_BOLD, size, 0xFFFFFF);
      pad = new TextRenderer(Font.STYLE_PLAIN, Font.SIZE_SMALL, 0xFFFFFF);
      priceFont = new TextRenderer(Font.STYLE_BOLD, Font.SIZE_SMALL, 0xFFE070);
      BaseScreen.lineHeight = BaseScreen.plainLineHeight = BaseScreen.fontHeight = font.height();
      BaseScreen.boldLineHeight = boldFont.height();
      BaseScreen.lineSpacing = (byte)(font.height() + 2);
      bottomBar = footerHeight = ListScreen.footerHeight = font.height() + 6;
      headerHeight = boldFont.height() + 8;
   }

   // One frame: the popup or the screen takes the input, then the screen moves on. A key that
   // comes in during the frame can still be taken in it; a tap waits for the next frame.
   static void update() {
      int waiting;
      synchronized(keys) {
         waiting = keys.size();
      }
      pointerTap = tapped;
      tapped = false;
      if(popup != null) {
         popup.handleInput();
      } else if(screen != null) {
         screen.handleInput();
      }
      if(screen != null) {
         screen.updateAnimation();
         screen.onUpdate();
      }
      synchronized(keys) {
         if(!taken && waiting > 0) {
            keys.removeElementAt(0);
         }
         taken = false;
      }
   }

   static void paint(Graphics g) {
      g.setClip(0, 0, screenWidth, screenHeight);
      if(screen != null) {
         screen.paintBackdrop();
         screen.paint(g);
      }
      if(popup != null) {
         popup.paint(g);
      }
      g.setClip(0, 0, screenWidth, screenHeight);
      if(loading) {
         String text = state != null ? state : "...";
         int w = font.stringWidth(text) + 20;
         panels.drawTooltip(g, (screenWidth - w) / 2, screenHeight / 2 - 12, w, 24, Layout.frameColors[0], Layout.frameColors[3], 1);
         font.drawString(g, text, screenWidth / 2, screenHeight / 2, 3);
      }
      Toast.getInstance().paint(g);
   }

   // Digits, arrows, fire and the soft keys become logical keys; the screen also gets the raw code.
   static void onKey(int code, int action) {
      int key = -1;
      if(code == -6) {
         key = KEY_SOFT_LEFT;
      } else if(code == -7) {
         key = KEY_SOFT_RIGHT;
      } else if(code >= Canvas.KEY_NUM0 && code <= Canvas.KEY_NUM9 && !(screen instanceof InputScreen)) {
         key = code - Canvas.KEY_NUM0;
      } else if(code < 0 || !(screen instanceof InputScreen)) {
         key = action == Canvas.UP ? 2 : action == Canvas.DOWN ? 8 : action == Canvas.LEFT ? 4 : action == Canvas.RIGHT ? 6 : action == Canvas.FIRE ? 5 : -1;
      }
      if(key >= 0) {
         keys.addElement(new Integer(key));
      }
      if(screen != null) {
         screen.onKeyPressed(code);
      }
   }

   static void onPointer(int x, int y, boolean down) {
      pointerX = x;
      pointerY = y;
      pointerDown = down;
      if(down) {
         tapped = true;
      } else if(screen != null) {
         screen.release();
      }
   }

   // Takes the next press if it is of key.
   public static boolean keyPressed(int key) {
      synchronized(keys) {
         if(keys.size() == 0 || ((Integer)keys.elementAt(0)).intValue() != key) {
            return false;
         }
         keys.removeElementAt(0);
         taken = true;
         return true;
      }
   }

   public static boolean inRect(int x, int y, int w, int h) {
      return pointerX >= x && pointerY >= y && pointerX < x + w && pointerY < y + h;
   }

   public static int getTime() {
      return (int)(System.currentTimeMillis() - startTime);
   }

   public static void showMessage(String text) {
      loading = false;
      state = null;
      Toast.getInstance().show(text);
   }

   // Shows text as the loading state until a message or hideLoading ends it.
   public static void showState(String text) {
      state = text;
      loading = true;
   }

   public static void showLoading() {
      state = null;
      loading = true;
   }

   public static void hideLoading() {
      loading = false;
      state = null;
   }

   public static void showPage(String title, Vector items) {
      new Page().show(title, items);
   }

   public static void showConfirm(String text, Action yes) {
      Vector items = new Vector();
      items.addElement(new MenuCommand(CommandIds.yes, yes));
      items.addElement(backItem);
      showPage(text, items);
   }

   // Yes hands actionId to the current screen's handler.
   public static void ask(String text, int actionId) {
      Vector items = new Vector();
      items.addElement(new MenuCommand(CommandIds.yes, actionId));
      items.addElement(backItem);
      showPage(text, items);
   }

   public static void confirmPurchase(int price, int currency, Action confirm, Action alternate, Action cancel) {
      Vector items = new Vector();
      items.addElement(new MenuCommand(CommandIds.yes, confirm));
      items.addElement(new MenuCommand(CommandIds.place, alternate));
      items.addElement(new MenuCommand(CommandIds.no, cancel));
      showPage(CommandIds.priceLabel + formatPrice(price, currency, true), items);
   }

   public static void closePopup() {
      popup = null;
   }

   // After a dialog was answered: the prompt and any popup close.
   public static void refresh() {
      popup = null;
      if(screen == input) {
         input.close();
      }
   }

   // Undoes the graphics' translation, so what the caller paints next is at screen coordinates.
   public static void drawOverlay(Graphics g) {
      g.translate(-g.getTranslateX(), -g.getTranslateY());
   }

   // 1234567 gives "1.234.567".
   public static String formatPrice(int amount) {
      String digits = String.valueOf(Math.abs(amount));
      StringBuffer text = new StringBuffer();
      for(int i = 0; i < digits.length(); ++i) {
         if(i > 0 && (digits.length() - i) % 3 == 0) {
            text.append('.');
         }
         text.append(digits.charAt(i));
      }
      return amount < 0 ? "-" + text : text.toString();
   }

   // Currency 0 is coins, any other is gold; with the suffix the currency's name follows.
   public static String formatPrice(int price, int currency, boolean suffix) {
      return formatPrice(price) + (suffix ? (currency == 0 ? CommandIds.currencySuffix : CommandIds.goldSuffix) : "");
   }

   public static String formatRange(int first, int second, boolean suffix) {
      return formatPrice(first, 0, suffix) + " / " + formatPrice(second, 1, suffix);
   }

   /**
    * The code hides some of its own text behind this call. The text stays hidden: it is handed
    * back as it came.
    */
   public static String transform(String text, int shift) {
      return text;
   }
}
