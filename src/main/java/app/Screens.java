package app;

/**
 * Screens that the guide sends the player to next.
 */
public final class Screens {
   // The screen the shop was opened from, which the guide returns to.
   public static ListScreen shopScreen;
}
