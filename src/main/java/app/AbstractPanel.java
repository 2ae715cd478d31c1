/*
 * Declares an abstract subclass of BaseScreen that adds no members of its own.
 */
package app;

public abstract class AbstractPanel extends BaseScreen {
}
