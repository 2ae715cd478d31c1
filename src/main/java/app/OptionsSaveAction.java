package app;

import app.main.Game;

/**
 * Sends who may come into the zone: the index of the checked box (0 everyone, 1 friends, 2
 * members), then closes the options.
 */
public final class OptionsSaveAction implements Action {
   private final CheckBox[] boxes;

   public OptionsSaveAction(CheckBox[] boxes) {
      this.boxes = boxes;
   }

   public final void execute() {
      int choice = 0;
      for(int i = 0; i < this.boxes.length; ++i) {
         if(this.boxes[i].checked) {
            choice = i;
         }
      }
      Navigator request = Navigator.getInstance();
      synchronized(request) {
         request.begin((byte)33);
         request.writeByte(choice);
         request.send();
      }
      OverlayScreen.instance = null;
      Game.closePopup();
   }
}
