/*
 * Holds the Vietnamese labels used by the room pages and prompts. cinitclone fills them, and the
 * static block runs it when the class loads. Unlike the state classes beside it, Labels does not
 * call Static.regClass.
 */
package app;

/**
 * Labels of the room pages and the prompts.
 */
public final class Labels {
   public static String join;
   public static String next;
   public static String roomsTab;
   public static String usersTab;
   public static String othersTab;
   public static String profile;
   public static String message;
   public static String send;
   public static String amount;
   public static String seat;
   public static String emptySeat;
   public static String table;
   public static String noSeat;
   public static String reset;
   public static String quickEdit;
   public static String fullEdit;

   public static void cinitclone() {
      join = "V\u00e0o";
      next = "Ti\u1ebfp";
      roomsTab = "Ph\u00f2ng";
      usersTab = "Ng\u01b0\u1eddi ch\u01a1i";
      othersTab = "Kh\u00e1c";
      profile = "H\u1ed3 s\u01a1";
      message = "Nh\u1eafn tin";
      send = "G\u1eedi";
      amount = "S\u1ed1 l\u01b0\u1ee3ng";
      // seat and table end in a space so that a number can follow directly. InfoAction appends
      // Table.number to table, so table 7 reads "Bàn 7".
      seat = "Gh\u1ebf ";
      emptySeat = "(tr\u1ed1ng)";
      table = "B\u00e0n ";
      noSeat = "Kh\u00f4ng c\u00f2n gh\u1ebf tr\u1ed1ng";
      reset = "\u0110\u1eb7t l\u1ea1i";
      quickEdit = "S\u1eeda nhanh";
      fullEdit = "To\u00e0n m\u00e0n h\u00ecnh";
   }

   static {
      cinitclone();
   }
}
