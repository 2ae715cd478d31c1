package app;

import java.util.Vector;

import app.main.Game;

/**
 * Shows the options page: edit auto-chat, an on or off toggle, a cache entry and back.
 */
public final class OptionsMenu implements Action {
   OptionsMenu() {
   }

   public final void execute() {
      Vector items;
      (items = new Vector()).addElement(new MenuCommand(Texts.autoChatEdit, new EditAutoChatAction()));
      // The toggle offers the opposite of the current state, so an enabled auto-chat shows the off
      // command.
      if(!AutoChat.enabled) {
         items.addElement(new MenuCommand(Texts.autoChatOn, new AutoChat(true)));
      } else {
         items.addElement(new MenuCommand(Texts.autoChatOff, new AutoChat(false)));
      }

      items.addElement(new MenuCommand(Texts.cacheLabel, new StringPairAction(Texts.cacheTitle, Texts.cacheContent)));
      items.addElement(Game.backItem);
      Game.showPage(Texts.optionsTitle, items);
   }
}
