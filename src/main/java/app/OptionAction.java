package app;

import app.main.Game;

/**
 * The option number of the table pages (their right soft key): a number prompt over the pages.
 * OK sends the typed number as the table's option through SetInputMethodAction; other text sends
 * nothing and the prompt stays.
 */
final class OptionAction implements Action {
   public final void execute() {
      if(Game.screen != Game.input) {
         MenuFactory.openPage(CommandIds.OPTIONS, this);
         return;
      }
      try {
         new SetInputMethodAction(Short.parseShort(MenuFactory.currentText())).execute();
      } catch (Exception e) {
      }
   }
}
