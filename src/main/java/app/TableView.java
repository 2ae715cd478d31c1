package app;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import app.main.Game;

/**
 * The card table (Game.view): its tokens (cards) laid out from tableX, tableY, the one at
 * selectedCard raised. The static fields are the table state that Static clears and sets up again
 * under index 17.
 */
public final class TableView {
   public static Object table, players, seats, hands, deck, discardPile, melds, scores, names, avatars, cardFaces, cardBacks, chipImage, dealerImage, turnImage, tableImage, feltImage, buttonImages, arrowImages, digitImages, emoticons, chatLines, chatInput, statusText, resultText, timerText, potText, menu, confirmCommand, cancelCommand, chatCommand, listener;
   public static int state, turn, dealer, selectedCard, selectedSeat, tableX, tableY, cardWidth, cardHeight, cardSpacing, timer, pot, bet, round, animationFrame, animationX, animationY, scrollOffset, messageCount, lastKey;
   public static boolean dragging, dealing, paused, finished;

   // Cards on the table, drawn in order.
   public Vector tokens = new Vector();
   public TextRenderer textRenderer = new TextRenderer(Font.STYLE_PLAIN, Font.SIZE_SMALL, 0xFFFFFF);
   public TokenRenderer tokenRenderer = new TokenRenderer();

   /**
    * Draws the felt and every token: each moves on toward its target by one step, then the
    * shadows are drawn first so no shadow falls on a card, then bodies and faces.
    */
   public final void paint(Graphics g) {
      g.setClip(0, 0, Game.screenWidth, Game.screenHeight);
      g.setColor(0x1E6B3A);
      g.fillRect(0, 0, Game.screenWidth, Game.screenHeight);
      g.translate(tableX, tableY);
      for(int i = 0; i < this.tokens.size(); ++i) {
         Token token = (Token)this.tokens.elementAt(i);
         token.moveTowardTarget();
         token.paintShadow(g);
      }
      for(int i = 0; i < this.tokens.size(); ++i) {
         Token token = (Token)this.tokens.elementAt(i);
         token.paintBody(g);
         token.paintIcon(g);
         token.paintSelected(g, i == selectedCard);
      }
      g.translate(-tableX, -tableY);
   }

   /**
    * Deals the table's items as tokens, by kind, from the top of the table into a row at its foot;
    * paint moves them into place.
    */
   public final void deal() {
      this.tokens.removeAllElements();
      int step = cardWidth + 4;
      tableX = (Game.screenWidth - Table.items.size() * step) / 2;
      tableY = Game.screenHeight - Game.bottomBar - cardHeight - 8;
      for(int i = 0; i < Table.items.size(); ++i) {
         Token token = new Token((byte)((TableItem)Table.items.elementAt(i)).kind);
         token.curX = Game.screenWidth / 2 - tableX;
         token.curY = -tableY;
         token.targetX = i * step;
         this.tokens.addElement(token);
      }
   }

   public static void cinitclone() {
      cardWidth = 20 * BaseScreen.scale;
      cardHeight = 28 * BaseScreen.scale;
      selectedCard = -1;
   }

   static {
      Static.regClass(17);
      cinitclone();
   }
}
