package app;

import javax.microedition.lcdui.Graphics;

import app.main.Game;

/**
 * Holds position and grid data for one token and hands all painting to the view's token renderer.
 * Its kind is split into a column and row on a four-wide grid. moveTowardTarget animates the token
 * by halving the remaining gap on each call until it snaps onto its target.
 */
public final class Token {
  public byte mode;
  
  public byte kind;
  
  public int curX;
  
  public int curY;
  
  public int targetX;
  
  public int targetY;
  
  public int col;
  
  public int row;
  
  public int half;
  
  public boolean active;
  
  public int tolerance;
  
  public int[] alt;
  
  public boolean unused;
  
  public Token(byte kind) {
    this.kind = kind;
    this.mode = 0;
    // Kind 6 gives column 2, row 1 and half 1.
    this.col = this.kind % 4;
    this.row = this.kind / 4;
    this.half = (this.col < 2) ? 0 : 1;
    // Identity table of 13 entries; the rotated constructor replaces it with one shifted by two
    // places, so alt[2] becomes 0.
    this.alt = new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12 };
  }
  
  public Token(byte kind, boolean rotated) {
    this(kind);
    if (rotated) {
      this.alt = new int[] { 
          11, 12, 0, 1, 2, 3, 4, 5, 6, 7, 
          8, 9, 10 };
    } 
  }
  
  public final void paintBody(Graphics graphics) {
    Game.view.tokenRenderer.paintBody(graphics, this);
  }
  
  public final void paintShadow(Graphics graphics) {
    Game.view.tokenRenderer.paintShadow(graphics, this);
  }
  
  public final void paintIcon(Graphics graphics) {
    Game.view.tokenRenderer.paintIcon(graphics, this);
  }
  
  public final void paintSelected(Graphics graphics, boolean selected) {
    Game.view.tokenRenderer.paintSelected(graphics, this, selected);
  }
  
  // Returns -1 if already at target, 0 when snapped onto it, 2 when close, 1 otherwise.
  public final int moveTowardTarget() {
    if (this.curX == this.targetX && this.curY == this.targetY)
      return -1; 
    // Integer halving means a gap of 3 snaps (3/2 = 1) but a gap of 4 still moves (4/2 = 2).
    if (Math.abs((this.targetX - this.curX) / 2) <= 1 && Math.abs((this.targetY - this.curY) / 2) <= 1) {
      this.curX = this.targetX;
      this.curY = this.targetY;
      return 0;
    } 
    if (this.curX != this.targetX)
      this.curX += (this.targetX - this.curX) / 2; 
    if (this.curY != this.targetY)
      this.curY += (this.targetY - this.curY) / 2; 
    // With tolerance 50, a remaining distance of 10 or less reports 2.
    return (Geometry.distance(this.curX, this.curY, this.targetX, this.targetY) <= this.tolerance / 5) ? 2 : 1;
  }
}
