package app;

/**
 * A room that can be joined: its name and a line about it.
 */
public final class RoomInfo {
   public String name;
   public String info;

   public RoomInfo(String name, String info) {
      this.name = name;
      this.info = info;
   }

   /**
    * Text the program keeps hidden. It is not decoded here, so nothing of it is shown.
    */
   public static String decode(int[] data) {
      return "";
   }
}
