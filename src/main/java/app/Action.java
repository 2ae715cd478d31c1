package app;

/**
 * What a command runs when it is chosen.
 */
public interface Action {
   void execute();
}
