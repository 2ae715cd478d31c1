/*
 * Subclass of Page that adds no members, so it behaves just as Page does.
 */
package app;

public final class PlaceholderScreen extends Page {
}
