package app;

import java.util.Vector;

/**
 * The menu of the members grid: moving the selected member to the guests, setting the zone back
 * to its start (14), who may come in (15), or closing the grid. 14 and 15 reach the zone screen
 * through GridMenu.delegateEvent.
 */
public final class TransferCloseAction implements Action {
   private final Vector members;

   public TransferCloseAction(Vector members) {
      this.members = members;
   }

   public final void execute() {
      Vector items = new Vector();
      items.addElement(Background.getInstance().createTransferCommand(this.members, 0, 1, false));
      items.addElement(new MenuCommand(Labels.reset, 14));
      items.addElement(new MenuCommand(CommandIds.OPTIONS, 15));
      items.addElement(new MenuCommand(CommandIds.close, new Action() {
         public void execute() {
            GridMenu.getInstance().goBack();
         }
      }));
      PopupMenu.getInstance().show(items, 0);
   }
}
