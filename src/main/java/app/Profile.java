/*
 * Class-wide profile fields with no instance methods: text and pictures are untyped Objects, and
 * counters such as level and rating are ints.
 */
package app;

// Static state that Static clears under index 20.
public final class Profile {
   public static Object name, nickname, city, country, status, avatar, photo, about, birthday, gender, contact, joined, badges;
   public static int level, experience, wins, losses, rating;

   public static void cinitclone() {
   }

   static {
      // Runs once, when the class first loads, before cinitclone.
      Static.regClass(20);
      cinitclone();
   }
}
