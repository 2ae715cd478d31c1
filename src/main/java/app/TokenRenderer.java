package app;

import javax.microedition.lcdui.Graphics;

/**
 * Draws a token as a playing card of TableView.cardWidth x cardHeight at its current position:
 * col is the suit (the first two black, the others red) and row the rank.
 */
public final class TokenRenderer {
   private static final String SUITS = "\u2660\u2663\u2666\u2665";
   private static final String[] RANKS = {"A", "2", "3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K"};
   public final void paintShadow(Graphics g, Token token) {
      g.setColor(0x0B3318);
      g.fillRoundRect(token.curX + 2, token.curY + 2, TableView.cardWidth, TableView.cardHeight, 6, 6);
   }

   public final void paintBody(Graphics g, Token token) {
      g.setColor(token.active ? 0xFFFFFF : 0xC8C8C8);
      g.fillRoundRect(token.curX, token.curY, TableView.cardWidth, TableView.cardHeight, 6, 6);
      g.setColor(0x404040);
      g.drawRoundRect(token.curX, token.curY, TableView.cardWidth, TableView.cardHeight, 6, 6);
   }

   /**
    * The rank in the top corner and the suit under it, black or red by half.
    */
   public final void paintIcon(Graphics g, Token token) {
      int color = token.half == 0 ? 0x000000 : 0xD01010;
      g.setColor(color);
      String rank = token.row >= 0 && token.row < RANKS.length ? RANKS[token.row] : "?";
      g.drawString(rank, token.curX + 2, token.curY + 1, Graphics.TOP | Graphics.LEFT);
      g.drawString(SUITS.substring(token.col, token.col + 1), token.curX + TableView.cardWidth / 2, token.curY + TableView.cardHeight - 2, Graphics.BOTTOM | Graphics.HCENTER);
   }

   /**
    * A selected card gets a yellow frame; an unselected one is left as drawn.
    */
   public final void paintSelected(Graphics g, Token token, boolean selected) {
      if(selected) {
         g.setColor(0xFFD800);
         g.drawRoundRect(token.curX - 1, token.curY - 1, TableView.cardWidth + 2, TableView.cardHeight + 2, 6, 6);
      }
   }
}
