package app;

/**
 * Picks one of four colour layouts for panels and highlights.
 */
public final class LayoutAction implements Action {
   // Per layout: panel, cell and tab, focused tab, border.
   private static final int[][] COLORS = {
      {0x18243C, 0x2E4A7A, 0x283C60, 0xA0B0D0},
      {0x3A1C1C, 0x7A2E2E, 0x603028, 0xD0A0A0},
      {0x1C3A24, 0x2E7A44, 0x28603A, 0xA0D0B0},
      {0x2A2A2A, 0x505050, 0x404040, 0xC0C0C0}
   };
   private int layout;

   LayoutAction(int layout) {
      this.layout = layout;
   }

   public final void execute() {
      int[] colors = COLORS[(this.layout - 1) % COLORS.length];
      Layout.frameColors = new int[]{colors[0], colors[1], colors[2], colors[3]};
      Theme.highlight = colors[2];
      Theme.border = colors[3];
   }
}
