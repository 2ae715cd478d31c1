package app;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * An item on the table: its kind (50, 52, 54 or 56), id, name and owner (a player id, 0 for
 * none). On a page it is a cell showing its kind's picture; choosing it opens the edit screen.
 */
public final class TableItem extends MenuCommand implements Action {
   private static final int[] KINDS = {52, 50, 56, 54};
   private static Image[] pictures;
   public int kind;
   public int id;
   public String name;
   public int owner;
   // Its place on the page it was last put on.
   int cell;

   public TableItem() {
      super(null, null);
      this.action = this;
   }

   public final void execute() {
      new EditScreen(this).open();
   }

   public final void paint(Graphics g, int x, int y) {
      if(pictures == null) {
         pictures = new Image[KINDS.length];
         for(int i = 0; i < KINDS.length; ++i) {
            pictures[i] = ImageStore.load(Texts.iconImages[8 + i]);
         }
      }
      for(int i = 0; i < KINDS.length; ++i) {
         if(KINDS[i] == this.kind) {
            g.drawImage(pictures[i], x + GridMenu.cellSize / 2, y + GridMenu.cellSize / 2, Graphics.HCENTER | Graphics.VCENTER);
         }
      }
   }

   /**
    * While selected, its name, kind and owner show under the grid.
    */
   public final void activate() {
      if(GridMenu.needsRefresh && this.cell == GridMenu.selectedIndex) {
         GridMenu.clearMessages();
         GridMenu.addMessage(this.name);
         for(int i = 0; i < KINDS.length; ++i) {
            if(KINDS[i] == this.kind) {
               GridMenu.addMessage(Texts.filterLabels[i]);
            }
         }
         GridMenu.addMessage(Table.seatName(this.owner));
      }
   }
}
