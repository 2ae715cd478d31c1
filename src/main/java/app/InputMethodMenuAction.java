/*
 * Opens a popup list of input methods, or applies one of them, depending on the code given to the
 * constructor.
 */
package app;

import java.util.Vector;

public final class InputMethodMenuAction implements Action {
   /**
    * 0 means show the choice list; 1 to 4 select the method at index method - 1.
    */
   private int method;

   public InputMethodMenuAction(int method) {
      this.method = method;
   }

   public final void execute() {
      switch(this.method) {
      case 0:
         Vector methods;
         (methods = new Vector()).addElement(new MenuCommand("Telex", new InputMethodMenuAction(1)));
         methods.addElement(new MenuCommand("Vni", new InputMethodMenuAction(2)));
         methods.addElement(new MenuCommand("English", new InputMethodMenuAction(3)));
         methods.addElement(new MenuCommand("T\u1eaft Unikey", new InputMethodMenuAction(4)));
         PopupMenu.getInstance().showList(methods, 2);
         break;
      default:
         // Maps the list codes back to zero-based indexes, so "Vni" (code 2) selects index 1.
         InputMethods.select(this.method - 1);
      }

   }
}
