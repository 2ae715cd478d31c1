/*
 * Parses the input field's text as an integer into the owner's value and then calls apply; if
 * parsing throws, nothing is stored and apply is skipped.
 */
package app;

import app.main.Game;

public final class ParseValueCommand implements Action {
    private EditScreen owner;

    ParseValueCommand(EditScreen owner) {
        this.owner = owner;
    }

    public final void execute() {
        try {
            this.owner.value = Integer.parseInt(Game.input.field.getText());
        }
        catch (Exception ex) {
            return;
        }
        this.owner.apply();
    }
}
