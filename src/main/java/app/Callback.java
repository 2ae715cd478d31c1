package app;

/**
 * Answers the server sends to the zone screen.
 */
public interface Callback {
   // n 0 asks to confirm, 2 refused; s is the server's text.
   void onResult(short n, String s);

   void onTransferResult(boolean ok, String s);
}
