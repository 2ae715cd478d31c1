package app;

/**
 * An item id read from a list, kept as an object so it can sit in a Vector.
 */
public final class Id {
   public int id;

   public Id(int id) {
      this.id = id;
   }
}
