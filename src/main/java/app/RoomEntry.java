package app;

import javax.microedition.lcdui.Graphics;

/**
 * A room cell of the rooms page: a numbered box; while selected its name and line show under the
 * grid. cell is its place on the page.
 */
public class RoomEntry extends MenuCommand {
   protected final RoomInfo room;
   protected final int cell;

   public RoomEntry(String label, Action action, int index) {
      this(label, action, Rooms.fixed[index], index);
   }

   RoomEntry(String label, Action action, RoomInfo room, int cell) {
      super(label, action);
      this.room = room;
      this.cell = cell;
   }

   public final void paint(Graphics g, int x, int y) {
      int size = GridMenu.cellSize;
      g.setColor(0x6A4A2A);
      g.fillRoundRect(x + 4, y + 4, size - 8, size - 8, 6, 6);
      g.setColor(0xFFFFFF);
      g.drawString(String.valueOf(this.cell + 1), x + size / 2, y + size / 2 - g.getFont().getHeight() / 2, Graphics.TOP | Graphics.HCENTER);
   }

   public final void activate() {
      if(GridMenu.needsRefresh && this.cell == GridMenu.selectedIndex) {
         GridMenu.clearMessages();
         GridMenu.addMessage(this.room.name);
         GridMenu.addMessage(this.room.info);
      }
   }
}
