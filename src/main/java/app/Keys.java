package app;

/**
 * Keys of the guide: key is the step the guide is at (25 the shop step, 57 the item step),
 * pendingKey a step still to come, -1 for none.
 */
public final class Keys {
   public static int key;
   public static int pendingKey = -1;
}
