package app;

import java.util.Vector;

import app.main.Game;

/**
 * Shows the full tool list: keep-alive, the table tools, requests, rooms and info.
 */
public final class ToolAction implements Action {
   ToolAction() {
   }

   public final void execute() {
      Vector items = new Vector();
      // addSettingsItems places its items around one already there: the settings entry.
      items.addElement(new MenuCommand(Texts.settingsLabels[5], new MainItemAction()));
      MenuFactory.addSettingsItems(items);
      Game.showPage(Texts.toolLabels[0], items);
   }
}
