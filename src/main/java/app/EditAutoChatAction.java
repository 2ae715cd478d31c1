package app;

/**
 * Offers the two editors of the auto-chat message: the prompt over the screen and the
 * full-screen text box.
 */
public final class EditAutoChatAction implements Action {
   EditAutoChatAction() {
   }

   public final void execute() {
      MenuFactory.showChoice(Texts.autoChatEdit, Labels.quickEdit, new NoteAction((byte)0), Labels.fullEdit, new TextInputScreen());
   }
}
