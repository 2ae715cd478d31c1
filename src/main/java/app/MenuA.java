package app;

/**
 * Holds the second key that GridMenu.loadStrings sets.
 */
public final class MenuA {
   public static String secondKey;
}
