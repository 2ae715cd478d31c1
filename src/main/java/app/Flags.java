/*
 * Keeps shared flag state: class loading registers the class with id 43, then allocates a 14-slot
 * int array and sets ready to true.
 */
package app;

public final class Flags {
   public static int[] slotValues;
   public static boolean ready;

   public static void cinitclone() {
      slotValues = new int[14];
      ready = true;
   }

   static {
      Static.regClass(43);
      cinitclone();
   }
}
