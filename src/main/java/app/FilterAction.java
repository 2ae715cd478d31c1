package app;

/**
 * Shows only table items of one kind on the table pages from now on; -1 shows all kinds.
 */
public final class FilterAction implements Action {
   private int kind;

   FilterAction(int kind) {
      this.kind = kind;
   }

   public final void execute() {
      Table.filter = this.kind;
   }
}
