/*
 * Sends the owner's itemId, the id of the entry at the owner's current index and the input field's
 * text through Dialogs, then refreshes the game.
 */
package app;

import app.main.Game;

public final class SendItemCommand implements Action {
    private EditScreen owner;

    SendItemCommand(EditScreen owner) {
        this.owner = owner;
    }

    public final void execute() {
        EntryItem item = (EntryItem)this.owner.entries.elementAt(this.owner.index);
        Dialogs.getInstance().send(this.owner.itemId, item.id, Game.input.field.getText());
        Game.refresh();
    }
}
