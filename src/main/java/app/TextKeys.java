package app;

/**
 * Holds the second key that GridMenu.loadStrings sets.
 */
public final class TextKeys {
   public static String secondKey;
}
