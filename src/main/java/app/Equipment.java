package app;

/**
 * A piece of equipment listed by the shop's category data.
 */
public final class Equipment {
   public int id;
   public String name;

   public Equipment() {
   }
}
