/*
 * Sends the owner's itemId, its value narrowed to a byte (200 becomes -56) and the input field's
 * text through Dialogs, then refreshes.
 */
package app;

import app.main.Game;

public final class SubmitCommand implements Action {
    private EditScreen owner;

    SubmitCommand(EditScreen owner) {
        this.owner = owner;
    }

    public final void execute() {
        Dialogs.getInstance().send(this.owner.itemId, (byte)this.owner.value, Game.input.field.getText());
        Game.refresh();
    }
}
