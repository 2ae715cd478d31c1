/*
 * Holds the menu texts as static fields that cinitclone fills; the static initializer runs it once
 * when the class loads, so every field is set before any other class reads it. Other classes pick
 * array entries by position, so each array's entries must keep their order.
 */
package app;

/**
 * The labels and messages of the menus, in Vietnamese.
 */
public final class Texts {
   public static String okLabel;
   public static String cancelLabel;
   public static String inputTitle;
   public static String autoChatEdit;
   public static String autoChatOn;
   public static String autoChatOff;
   public static String cacheLabel;
   public static String cacheTitle;
   public static String cacheContent;
   public static String optionsTitle;
   public static String keepAliveOn;
   public static String keepAliveOff;
   public static String refreshWait;
   public static String refreshDone;
   public static String resendWait;
   public static String resendNone;
   public static String[] mainLabels;
   public static String[] settingsLabels;
   public static String[] toolLabels;
   public static String[] optionLabels;
   public static String[] categoryLabels;
   public static String[] iconLabels;
   public static String[] iconImages;
   public static String[] filterLabels;
   public static String[] friendLabels;
   public static String[] confirmTexts;
   public static String[] greetings;
   public static String[] notePrompts;

   /**
    * Assigns every field. A second call replaces each array with a new one, so a reference to an
    * array taken before the call still points at the old array.
    */
   public static void cinitclone() {
      okLabel = "OK";
      cancelLabel = "H\u1ee7y";
      inputTitle = "Tin nh\u1eafn t\u1ef1 \u0111\u1ed9ng";
      autoChatEdit = "S\u1eeda tin nh\u1eafn t\u1ef1 \u0111\u1ed9ng";
      autoChatOn = "B\u1eadt chat t\u1ef1 \u0111\u1ed9ng";
      autoChatOff = "T\u1eaft chat t\u1ef1 \u0111\u1ed9ng";
      cacheLabel = "B\u1ed9 nh\u1edb \u0111\u1ec7m";
      cacheTitle = "B\u1ed9 nh\u1edb \u0111\u1ec7m";
      cacheContent = "N\u1ed9i dung \u0111\u00e3 l\u01b0u";
      optionsTitle = "T\u00f9y ch\u1ecdn";
      keepAliveOn = "\u0110\u00e3 b\u1eadt gi\u1eef k\u1ebft n\u1ed1i";
      keepAliveOff = "\u0110\u00e3 t\u1eaft gi\u1eef k\u1ebft n\u1ed1i";
      refreshWait = "\u0110ang l\u00e0m m\u1edbi...";
      refreshDone = "\u0110\u00e3 l\u00e0m m\u1edbi xong";
      resendWait = "\u0110ang g\u1eedi l\u1ea1i...";
      resendNone = "Kh\u00f4ng c\u00f3 g\u00ec \u0111\u1ec3 g\u1eedi l\u1ea1i";
      // ShopController uses entry 5 as the title of the shop's second page, the items for sale.
      mainLabels = new String[]{"B\u1ea1n b\u00e8", "Danh s\u00e1ch ri\u00eang", "Khu nh\u00e0", "C\u00e0i \u0111\u1eb7t", "C\u00f4ng c\u1ee5", "C\u1eeda h\u00e0ng", "Menu ch\u00ednh"};
      settingsLabels = new String[]{"B\u1eadt gi\u1eef k\u1ebft n\u1ed1i", "C\u00f4ng c\u1ee5 b\u00e0n", "C\u00f4ng c\u1ee5 kh\u00e1c", "Y\u00eau c\u1ea7u", "M\u1edf b\u00e0n", "C\u00e0i \u0111\u1eb7t", "Th\u00f4ng tin", "\u0110\u00f3ng", "T\u1eaft gi\u1eef k\u1ebft n\u1ed1i"};
      toolLabels = new String[]{"C\u00f4ng c\u1ee5", "C\u00f4ng c\u1ee5", "Chi ti\u1ebft", "Th\u00f4ng tin"};
      optionLabels = new String[]{"Xem gi\u1edd", "T\u00f9y ch\u1ecdn", "Danh s\u00e1ch", "", "", "", "", "", "C\u1eadp nh\u1eadt t\u00ean", "Chuy\u1ec3n", "B\u1ed1 c\u1ee5c", "B\u1ed1 c\u1ee5c 4", "B\u1ed1 c\u1ee5c 3"};
      categoryLabels = new String[]{"Th\u1ee9c \u0103n", "Th\u1ee9c \u0103n 1", "Th\u1ee9c \u0103n 2"};
      iconLabels = new String[]{"L\u00e0m m\u1edbi", "S\u1eb5n s\u00e0ng", "Ch\u1ed7 ng\u1ed3i", "G\u1eedi l\u1ea1i", "X\u00e1c nh\u1eadn", "Chat", "X\u1ebfp h\u1ea1ng", "Xem", "L\u1ecdc", "B\u1ed1 c\u1ee5c 1", "B\u1ed1 c\u1ee5c 2"};
      // TableItem loads entries 8 to 11 as iconImages[8 + i], one for each of its KINDS {52, 50,
      // 56, 54}. The kind in each file name follows that same order, so changing either list
      // breaks which picture a kind gets.
      iconImages = new String[]{"/icons/ready.png", "/icons/seat.png", "/icons/resend.png", "/icons/confirm.png", "/icons/chat.png", "/icons/rank.png", "/icons/view.png", "/icons/filter.png", "/icons/kind52.png", "/icons/kind50.png", "/icons/kind56.png", "/icons/kind54.png", "/icons/layout1.png", "/icons/layout2.png"};
      // TableItem.activate shows entry i for the item whose kind is KINDS[i], so entries 0 to 3
      // follow the order 52, 50, 56, 54. The fifth entry lies past the four kinds and is never
      // reached by that loop.
      filterLabels = new String[]{"Lo\u1ea1i 52", "Lo\u1ea1i 50", "Lo\u1ea1i 56", "Lo\u1ea1i 54", "T\u1ea5t c\u1ea3"};
      friendLabels = new String[]{"Danh s\u00e1ch ri\u00eang", "Th\u00eam v\u00e0o danh s\u00e1ch", "X\u00f3a danh s\u00e1ch", "X\u00f3a to\u00e0n b\u1ed9 danh s\u00e1ch?"};
      confirmTexts = new String[]{"\u0110\u1ed3ng \u00fd", "X\u00e1c nh\u1eadn g\u1eedi l\u1ea1i?"};
      greetings = new String[]{"Khuya r\u1ed3i, ngh\u1ec9 ng\u01a1i \u0111i!", "Ch\u00e0o bu\u1ed5i s\u00e1ng!", "Ch\u00fac bu\u1ed5i tr\u01b0a vui v\u1ebb!", "Ch\u00e0o bu\u1ed5i chi\u1ec1u!", "Ch\u00e0o bu\u1ed5i t\u1ed1i!", "Ch\u00fac ng\u1ee7 ngon!"};
      notePrompts = new String[]{"Nh\u1eadp tin nh\u1eafn:", "Nh\u1eadp kho\u1ea3ng th\u1eddi gian (gi\u00e2y):"};
   }

   static {
      cinitclone();
   }
}
