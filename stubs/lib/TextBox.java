// Stand-in for the porting library's lib.TextBox: a real javax.microedition.lcdui.TextBox.
package lib;

public class TextBox extends javax.microedition.lcdui.TextBox {
   public TextBox(String title, String text, int maxSize, int constraints) {
      super(title, text, maxSize, constraints);
   }
}
