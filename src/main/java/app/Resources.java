/*
 * Keeps one pack name that every caller shares. Each getImage builds its path from whichever pack
 * was opened last, so a second open replaces the first for all readers until close.
 */
package app;

import javax.microedition.lcdui.Image;

/**
 * The packs of UI images: open names a pack (a folder of the resources), getImage reads an image
 * of it, close ends the use.
 */
public final class Resources {
   /**
    * Ten screen areas with nine slots each; this class itself never writes them.
    */
   public static Object loginTitle, loginHeader, loginFooter, loginIcon, loginBackground, loginFrame, loginButton, loginCursor, loginArrow;
   public static Object lobbyTitle, lobbyHeader, lobbyFooter, lobbyIcon, lobbyBackground, lobbyFrame, lobbyButton, lobbyCursor, lobbyArrow;
   public static Object tableTitle, tableHeader, tableFooter, tableIcon, tableBackground, tableFrame, tableButton, tableCursor, tableArrow;
   public static Object chatTitle, chatHeader, chatFooter, chatIcon, chatBackground, chatFrame, chatButton, chatCursor, chatArrow;
   public static Object friendTitle, friendHeader, friendFooter, friendIcon, friendBackground, friendFrame, friendButton, friendCursor, friendArrow;
   public static Object profileTitle, profileHeader, profileFooter, profileIcon, profileBackground, profileFrame, profileButton, profileCursor, profileArrow;
   public static Object shopTitle, shopHeader, shopFooter, shopIcon, shopBackground, shopFrame, shopButton, shopCursor, shopArrow;
   public static Object rankTitle, rankHeader, rankFooter, rankIcon, rankBackground, rankFrame, rankButton, rankCursor, rankArrow;
   public static Object settingsTitle, settingsHeader, settingsFooter, settingsIcon, settingsBackground, settingsFrame, settingsButton, settingsCursor, settingsArrow;
   public static Object mailTitle, mailHeader, mailFooter, mailIcon, mailBackground, mailFrame, mailButton, mailCursor, mailArrow;
   private static String pack;

   /**
    * Only stores the name; nothing is read until getImage.
    */
   public static void open(String name) {
      pack = name;
   }

   public static Image getImage(String name) {
      // Example: after open("lobby"), getImage("frame") loads "/lobby/frame.png". With no pack
      // open, the path starts with "/null/", because a null string concatenates as that text.
      return ImageStore.load("/" + pack + "/" + name + ".png");
   }

   public static void close() {
      pack = null;
   }

   public static void cinitclone() {
      // Forgets any open pack, as close does.
      pack = null;
   }

   static {
      Static.regClass(54);
      cinitclone();
   }
}
