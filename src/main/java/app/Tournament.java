package app;

// Static state that Static clears under index 27.
public final class Tournament {
   public static Object name, players, brackets, results, schedule, rules, joinCommand;
   public static int round, stage, prize;

   public static void cinitclone() {
   }

   static {
      Static.regClass(27);
      cinitclone();
   }
}
