/*
 * Builds the game's popup lists, icon grids and pages from label tables and action objects, and
 * keeps a stored friend list of up to ten players. The add methods insert fixed commands at set
 * positions in a vector the caller owns. The show methods build a fresh vector and hand it to
 * PopupMenu, MenuImage.showMenu or Game.showPage. runStep drives the friend list, whose parallel
 * arrays and count are loaded once from Storage under storeKey and written back after each change.
 */
package app;

import java.util.Hashtable;
import java.util.Vector;

import app.main.Game;

public final class MenuFactory {
   /**
    * Player names, one per slot, matched by index with values.
    */
   public static String[] names;
   /**
    * Player ids, matched by index with names; only ids above 2000000000 are saved.
    */
   public static int[] values;
   /**
    * Number of filled slots; slots 0 to count - 1 are in use.
    */
   public static int count;
   /**
    * Starts false, and the first load in step 4 sets it to true so later loads return at once.
    */
   public static boolean busy;
   public static String storeKey;
   /**
    * The vector step 1 inserts into; it must be set before that step runs.
    */
   public static Vector items;

   /**
    * Puts the main-item command first and a close command second, ahead of whatever items already
    * held.
    */
   public static void addMainItems(Vector items) {
      items.insertElementAt(new MenuCommand(Texts.mainLabels[6], new MainItemAction()), 0);
      items.insertElementAt(new MenuCommand(Texts.settingsLabels[7], new CloseAction()), 1);
   }

   /**
    * Inserts seven commands at indexes 0 to 6 and the close command at index 8, so items must hold
    * at least one entry beforehand; that entry ends up at index 7.
    */
   public static void addSettingsItems(Vector items) {
      // The stop-keep-alive command comes first and the start command second, both as
      // KeepAliveTask actions.
      items.insertElementAt(new MenuCommand(Texts.settingsLabels[8], new KeepAliveTask(false)), 0);
      items.insertElementAt(new MenuCommand(Texts.settingsLabels[0], new KeepAliveTask(true)), 1);
      items.insertElementAt(new MenuCommand(Texts.settingsLabels[1], new ShowFirstSubMenuAction()), 2);
      items.insertElementAt(new MenuCommand(Texts.settingsLabels[2], new ShowSecondSubMenuAction()), 3);
      items.insertElementAt(new MenuCommand(Texts.settingsLabels[3], new RequestAction(70)), 4);
      items.insertElementAt(new MenuCommand(Texts.settingsLabels[4], new OpenTableAction()), 5);
      items.insertElementAt(new MenuCommand(Texts.settingsLabels[6], new InfoAction()), 6);
      items.insertElementAt(new MenuCommand(Texts.settingsLabels[7], new CloseAction()), 8);
   }

   public static void addToolItems(Vector items) {
      items.insertElementAt(new MenuCommand(Texts.toolLabels[0], new ToolAction()), 0);
      items.insertElementAt(new MenuCommand(Texts.optionLabels[1], new OptionsMenu()), 1);
      items.insertElementAt(new MenuCommand(Texts.optionLabels[2], new ListAction()), 2);
      items.insertElementAt(new MenuCommand(Texts.toolLabels[2], new DetailAction()), 3);
      items.insertElementAt(new MenuCommand(Texts.toolLabels[3], new InfoAction()), 4);
      items.insertElementAt(new MenuCommand(Texts.settingsLabels[7], new CloseAction()), 5);
      // For game id 25 an open-table command is pushed to the top, moving the six tool entries
      // down by one.
      if(Config.gameId == 25) {
         items.insertElementAt(new MenuCommand(Texts.settingsLabels[4], new OpenTableAction()), 0);
      }

   }

   public static void showMainMenu() {
      Vector items;
      (items = new Vector()).addElement(new MenuCommand(Texts.optionLabels[8], new UpdateTitleAction()));
      items.addElement(new MenuCommand(Texts.optionLabels[10], new ShowLayoutMenuAction()));
      items.addElement(new MenuCommand(Texts.optionLabels[11], new LayoutAction(4)));
      items.addElement(new MenuCommand(Texts.optionLabels[12], new LayoutAction(3)));
      items.addElement(new MenuCommand(InputMethods.currentName(), new InputMethodMenuAction(0)));
      items.addElement(new MenuCommand(Texts.optionLabels[0], new ShowTimeAction()));
      items.addElement(new MenuCommand(Texts.optionLabels[9], new SwitchAction(false)));
      items.addElement(new MenuCommand(Texts.categoryLabels[1], new SelectCategoryAction(4)));
      items.addElement(new MenuCommand(Texts.categoryLabels[2], new SelectCategoryAction(5)));
      showList(items);
   }

   public static void showFirstSubMenu() {
      Vector items;
      (items = new Vector()).addElement(new MenuLabel(Texts.iconLabels[0], new RefreshAllAction()));
      items.addElement(new MenuImage(Texts.iconImages[0], Texts.iconLabels[1], new ReadyAction()));
      items.addElement(new MenuImage(Texts.iconImages[1], Texts.iconLabels[2], new SeatAction(-1)));
      items.addElement(new MenuImage(Texts.iconImages[2], Texts.iconLabels[3], new ResendAction()));
      items.addElement(new MenuImage(Texts.iconImages[3], Texts.iconLabels[4], new ConfirmAction()));
      MenuImage.showMenu(items);
   }

   public static void showSecondSubMenu() {
      Vector items;
      (items = new Vector()).addElement(new MenuImage(Texts.iconImages[4], Texts.iconLabels[5], new ChatAction()));
      items.addElement(new MenuImage(Texts.iconImages[5], Texts.iconLabels[6], new RankAction()));
      items.addElement(new MenuImage(Texts.iconImages[6], Texts.iconLabels[7], new ViewAction()));
      items.addElement(new MenuImage(Texts.iconImages[7], Texts.iconLabels[8], new ShowFilterMenuAction()));
      MenuImage.showMenu(items);
   }

   public static void showLayoutMenu() {
      Vector items;
      (items = new Vector()).addElement(new MenuImage(Texts.iconImages[12], Texts.iconLabels[9], new LayoutAction(1)));
      items.addElement(new MenuImage(Texts.iconImages[13], Texts.iconLabels[10], new LayoutAction(2)));
      MenuImage.showMenu(items);
   }

   public static void showFilterMenu() {
      boolean has52 = false;
      boolean has50 = false;
      boolean has56 = false;
      boolean has54 = false;

      // Records which of the four filterable kinds appear among the table items; any other kind is
      // ignored.
      for(int i = 0; i < Table.items.size(); ++i) {
         switch(((TableItem)Table.items.elementAt(i)).kind) {
         case 50:
            has50 = true;
            break;
         case 52:
            has52 = true;
            break;
         case 54:
            has54 = true;
            break;
         case 56:
            has56 = true;
         }
      }

      Vector items = new Vector();
      // Entries follow the fixed order 52, 50, 56, 54 whatever order the items came in, so items
      // of kinds 54 and 50 give the entries 50, 54 and then the closing -1 entry.
      if(has52) {
         items.addElement(new MenuImage(Texts.iconImages[8], Texts.filterLabels[0], new FilterAction(52)));
      }

      if(has50) {
         items.addElement(new MenuImage(Texts.iconImages[9], Texts.filterLabels[1], new FilterAction(50)));
      }

      if(has56) {
         items.addElement(new MenuImage(Texts.iconImages[10], Texts.filterLabels[2], new FilterAction(56)));
      }

      if(has54) {
         items.addElement(new MenuImage(Texts.iconImages[11], Texts.filterLabels[3], new FilterAction(54)));
      }

      // Always appended last, with kind -1, even when no items match.
      items.addElement(new MenuImage(Texts.iconImages[7], Texts.filterLabels[4], new FilterAction(-1)));
      MenuImage.showMenu(items);
   }

   public static void showChoice(String title, String firstLabel, Action firstAction, String secondLabel, Action secondAction) {
      Vector items;
      (items = new Vector()).addElement(new MenuCommand(firstLabel, firstAction));
      items.addElement(new MenuCommand(secondLabel, secondAction));
      items.addElement(Game.backItem);
      Game.showPage(title, items);
   }

   private static void showList(Vector items) {
      // Plain lists use style 1; the input-method list passes 2.
      PopupMenu.getInstance().showList(items, 1);
   }

   public static void showMessage(String text) {
      Toast.getInstance().show(text);
   }

   public static void openPage(String title, Action action) {
      // Opens the shared screen and then makes it the active screen.
      Game.screen.open(title, action, 1);
      Game.activeScreen = Game.screen;
   }

   public static String currentText() {
      return Game.screen.textField.getText();
   }

   public static void openCache(String first, String second) {
      // Clears the stored instance before asking for one, then records whatever getInstance
      // returns in Game.cacheScreen.
      CacheScreen.instance = null;
      CacheScreen.getInstance().open(new Hashtable(), first, second, (byte)-1);
      Game.cacheScreen = CacheScreen.getInstance();
   }

   // steps: 1 checks the selected player against the stored list, 2 adds it,
   // 3 shows the list, 4 loads it from storage, 5 writes it back, 6 asks to clear it, 7 clears it
   public static void runStep(int step) {
      // A step that changes the list sets step to 5 and continues here, so the save runs within
      // the same call.
      loop:
      while(true) {
         switch(step) {
         case 1:
            if(Config.gameId == 25) {
               items.insertElementAt(new MenuCommand(Texts.settingsLabels[4], new OpenTableAction()), 0);
            }

            // The friend-list entry appears only when slot 0 holds both a name and a non-zero id.
            if(values[0] != 0 && names[0] != null) {
               items.insertElementAt(new MenuCommand(Texts.friendLabels[0], new FriendListAction(3)), 1);
            }

            // Only players with an id above 2000000000 are tracked, the same threshold step 5 uses
            // when saving.
            if(Session.selected != null && Session.selected.id > 2000000000) {
               for(int i = 0; i < count; ++i) {
                  // Matches by name. If the id has changed, the slot is updated and saved. If it
                  // is the same, step 1 returns without offering an add.
                  if(names[i].equals(Session.selected.name)) {
                     if(values[i] != Session.selected.id) {
                        values[i] = Session.selected.id;
                        step = 5;
                        continue loop;
                     }

                     return;
                  }
               }

               // A full list offers no add, so step 2 stays within the ten slots.
               if(count < names.length) {
                  items.insertElementAt(new MenuCommand(Texts.friendLabels[1], new FriendListAction(2)), 0);
               }
            }

            return;
         case 2:
            // count is below 10 here: step 1 offers this step only while the ten slots have room.
            names[count] = Session.selected.name;
            values[count] = Session.selected.id;
            ++count;
            step = 5;
            continue;
         case 3:
            // One command per filled slot opens that player by id, and a final clear entry leads
            // to step 6.
            Vector entries = new Vector();

            for(int i = 0; i < count; ++i) {
               entries.addElement(new MenuCommand(names[i], new FriendAction(values[i])));
            }

            String clearLabel = Texts.friendLabels[2];
            FriendListAction clearAction = new FriendListAction(6);
            entries.addElement(new MenuCommand(clearLabel, clearAction));
            showList(entries);
            return;
         case 4:
            if(busy) {
               return;
            }

            // Nothing is stored yet the first time, so the list stays empty with count 0.
            if(Storage.read(storeKey) != null) {
               String[] parts = CloseAction.split(new String(Storage.read(storeKey)), " ");

               for(int i = 0; i < parts.length; ++i) {
                  // Even parts are names and odd parts are ids, so
                  // {"a","2000000001","b","2000000002"} fills slots 0 and 1.
                  if(i % 2 == 0) {
                     names[i / 2] = parts[i];
                  } else {
                     values[i / 2] = Integer.parseInt(parts[i]);
                  }
               }

               // An odd trailing part is dropped by the integer division, so 5 parts give count 2.
               count = parts.length / 2;
            }

            busy = !busy;
            return;
         case 5:
            String saved = "";

            // Scans all ten slots, not just count, so names[0] "a" with id 2000000005 saves as "a
            // 2000000005 "; with no qualifying slots the empty string is written.
            for(int i = 0; i < values.length; ++i) {
               if(values[i] > 2000000000) {
                  saved = saved + names[i] + " " + values[i] + " ";
               }
            }

            Storage.write(storeKey, saved.getBytes());
            return;
         case 6:
            String question = Texts.friendLabels[3];
            // The confirm entry leads to step 7, and back leaves the list untouched.
            FriendListAction confirmAction = new FriendListAction(7);
            Vector options;
            (options = new Vector()).addElement(new MenuCommand(Texts.confirmTexts[0], confirmAction));
            options.addElement(Game.backItem);
            Game.showPage(question, options);
            return;
         case 7:
            // Deletes the stored copy, then empties all ten slots and resets count.
            Storage.delete(storeKey);

            for(int i = 0; i < values.length; ++i) {
               names[i] = null;
               values[i] = 0;
            }

            count = 0;
            return;
         default:
            return;
         }
      }
   }

   public static void cinitclone() {
      // Ten slots, stored under the key "cc".
      names = new String[10];
      values = new int[10];
      count = 0;
      storeKey = "cc";
   }

   static {
      // Registers the class with id 45, then sets up the empty list.
      Static.regClass(45);
      cinitclone();
   }
}
