/*
 * Keeps the display texts of the screens (button captions, field prefixes, amount suffixes,
 * placement and confirmation messages) as static strings, next to one MenuCommand slot per command
 * of each screen. The static block registers the class with Static under index 35, then runs
 * cinitclone, which sets every text. The MenuCommand fields are never assigned here, so they stay
 * null until other code sets them. Code elsewhere reads these fields directly, so a change to a
 * text shows up on every screen that uses it.
 */
package app;

/**
 * Labels of the commands and messages of the screens, and the shared commands that Static clears.
 */
public final class CommandIds {
   /**
    * Holds the same text as leftLabel; EditScreen uses it as the caption of its right soft key,
    * the one that leaves the screen.
    */
   public static String BACK;
   /**
    * Holds the same text as rightLabel and select.
    */
   public static String ACTION;
   public static String OPEN;
   public static String OPTIONS;
   public static String LABEL_NAME;
   public static String LABEL_LEVEL;
   public static String LABEL_ITEM;
   /**
    * Holds four field prefixes. The first two equal LABEL_NAME and LABEL_LEVEL, and the third is
    * LABEL_ITEM with ": " added, so each can go straight before a value.
    */
   public static String[] labels;
   public static String leftLabel;
   public static String rightLabel;
   /**
    * EditScreen's amount step (action 2) shows this as the prompt before the value is typed.
    */
   public static String quantityLabel;
   public static String priceLabel;
   /**
    * Both suffixes begin with a space so they can be appended straight after a number, as in a
    * price built from priceLabel, the amount and currencySuffix.
    */
   public static String currencySuffix;
   public static String goldSuffix;
   public static String apply;
   public static String finish;
   public static String menu;
   public static String select;
   public static String place;
   public static String close;
   public static String members;
   public static String guests;
   public static String decorate;
   public static String players;
   public static String rename;
   public static String exit;
   public static String objects;
   public static String floor;
   public static String arrange;
   public static String move;
   public static String rotate;
   public static String remove;
   public static String yes;
   public static String no;
   public static String cannotPlaceHere;
   public static String objectAlreadyHere;
   public static String needsWall;
   public static String noObjectHere;
   public static String noFriendsHere;
   public static String confirmDelete;
   public static String confirmReset;
   public static String namePrompt;
   public static String optionsTitle;
   public static String optionsText;
   public static String uiPack;
   /**
    * Each screen prefix gets sixteen commands, Ok through Exit in the same order, except mail,
    * which stops at Delete with thirteen.
    */
   public static MenuCommand loginOk, loginBack, loginCancel, loginOpen, loginClose, loginSend, loginAccept, loginDecline, loginNext, loginPrevious, loginSelect, loginRefresh, loginDelete, loginSave, loginInfo, loginExit;
   public static MenuCommand lobbyOk, lobbyBack, lobbyCancel, lobbyOpen, lobbyClose, lobbySend, lobbyAccept, lobbyDecline, lobbyNext, lobbyPrevious, lobbySelect, lobbyRefresh, lobbyDelete, lobbySave, lobbyInfo, lobbyExit;
   public static MenuCommand tableOk, tableBack, tableCancel, tableOpen, tableClose, tableSend, tableAccept, tableDecline, tableNext, tablePrevious, tableSelect, tableRefresh, tableDelete, tableSave, tableInfo, tableExit;
   public static MenuCommand chatOk, chatBack, chatCancel, chatOpen, chatClose, chatSend, chatAccept, chatDecline, chatNext, chatPrevious, chatSelect, chatRefresh, chatDelete, chatSave, chatInfo, chatExit;
   public static MenuCommand friendOk, friendBack, friendCancel, friendOpen, friendClose, friendSend, friendAccept, friendDecline, friendNext, friendPrevious, friendSelect, friendRefresh, friendDelete, friendSave, friendInfo, friendExit;
   public static MenuCommand profileOk, profileBack, profileCancel, profileOpen, profileClose, profileSend, profileAccept, profileDecline, profileNext, profilePrevious, profileSelect, profileRefresh, profileDelete, profileSave, profileInfo, profileExit;
   public static MenuCommand shopOk, shopBack, shopCancel, shopOpen, shopClose, shopSend, shopAccept, shopDecline, shopNext, shopPrevious, shopSelect, shopRefresh, shopDelete, shopSave, shopInfo, shopExit;
   public static MenuCommand rankOk, rankBack, rankCancel, rankOpen, rankClose, rankSend, rankAccept, rankDecline, rankNext, rankPrevious, rankSelect, rankRefresh, rankDelete, rankSave, rankInfo, rankExit;
   public static MenuCommand helpOk, helpBack, helpCancel, helpOpen, helpClose, helpSend, helpAccept, helpDecline, helpNext, helpPrevious, helpSelect, helpRefresh, helpDelete, helpSave, helpInfo, helpExit;
   public static MenuCommand settingsOk, settingsBack, settingsCancel, settingsOpen, settingsClose, settingsSend, settingsAccept, settingsDecline, settingsNext, settingsPrevious, settingsSelect, settingsRefresh, settingsDelete, settingsSave, settingsInfo, settingsExit;
   public static MenuCommand inviteOk, inviteBack, inviteCancel, inviteOpen, inviteClose, inviteSend, inviteAccept, inviteDecline, inviteNext, invitePrevious, inviteSelect, inviteRefresh, inviteDelete, inviteSave, inviteInfo, inviteExit;
   public static MenuCommand messageOk, messageBack, messageCancel, messageOpen, messageClose, messageSend, messageAccept, messageDecline, messageNext, messagePrevious, messageSelect, messageRefresh, messageDelete, messageSave, messageInfo, messageExit;
   public static MenuCommand roomOk, roomBack, roomCancel, roomOpen, roomClose, roomSend, roomAccept, roomDecline, roomNext, roomPrevious, roomSelect, roomRefresh, roomDelete, roomSave, roomInfo, roomExit;
   public static MenuCommand gameOk, gameBack, gameCancel, gameOpen, gameClose, gameSend, gameAccept, gameDecline, gameNext, gamePrevious, gameSelect, gameRefresh, gameDelete, gameSave, gameInfo, gameExit;
   public static MenuCommand playerOk, playerBack, playerCancel, playerOpen, playerClose, playerSend, playerAccept, playerDecline, playerNext, playerPrevious, playerSelect, playerRefresh, playerDelete, playerSave, playerInfo, playerExit;
   public static MenuCommand tournamentOk, tournamentBack, tournamentCancel, tournamentOpen, tournamentClose, tournamentSend, tournamentAccept, tournamentDecline, tournamentNext, tournamentPrevious, tournamentSelect, tournamentRefresh, tournamentDelete, tournamentSave, tournamentInfo, tournamentExit;
   public static MenuCommand giftOk, giftBack, giftCancel, giftOpen, giftClose, giftSend, giftAccept, giftDecline, giftNext, giftPrevious, giftSelect, giftRefresh, giftDelete, giftSave, giftInfo, giftExit;
   public static MenuCommand newsOk, newsBack, newsCancel, newsOpen, newsClose, newsSend, newsAccept, newsDecline, newsNext, newsPrevious, newsSelect, newsRefresh, newsDelete, newsSave, newsInfo, newsExit;
   public static MenuCommand mailOk, mailBack, mailCancel, mailOpen, mailClose, mailSend, mailAccept, mailDecline, mailNext, mailPrevious, mailSelect, mailRefresh, mailDelete;

   /**
    * Assigns every String field and the labels array a new value and touches none of the
    * MenuCommand fields. Running it again puts back any text that was overwritten since the class
    * loaded.
    */
   public static void cinitclone() {
      BACK = "Quay l\u1ea1i";
      ACTION = "Ch\u1ecdn";
      OPEN = "M\u1edf";
      OPTIONS = "T\u00f9y ch\u1ecdn";
      LABEL_NAME = "T\u00ean: ";
      LABEL_LEVEL = "C\u1ea5p: ";
      LABEL_ITEM = "V\u1eadt ph\u1ea9m";
      // A new array is built on each run, so changes made to an earlier array's elements are not
      // carried over.
      labels = new String[]{"T\u00ean: ", "C\u1ea5p: ", "V\u1eadt ph\u1ea9m: ", "Th\u1eafng: "};
      // These are separate fields from BACK and ACTION even though they hold the same text, so
      // assigning a new text to one leaves the other unchanged.
      leftLabel = "Quay l\u1ea1i";
      rightLabel = "Ch\u1ecdn";
      quantityLabel = "S\u1ed1 l\u01b0\u1ee3ng: ";
      priceLabel = "Gi\u00e1: ";
      currencySuffix = " xu";
      goldSuffix = " v\u00e0ng";
      apply = "\u00c1p d\u1ee5ng";
      finish = "Xong";
      menu = "Menu";
      select = "Ch\u1ecdn";
      place = "\u0110\u1eb7t";
      close = "\u0110\u00f3ng";
      members = "Th\u00e0nh vi\u00ean";
      guests = "Kh\u00e1ch";
      decorate = "Trang tr\u00ed";
      players = "Ng\u01b0\u1eddi ch\u01a1i";
      rename = "\u0110\u1ed5i t\u00ean";
      exit = "Tho\u00e1t";
      objects = "\u0110\u1ed3 v\u1eadt";
      floor = "S\u00e0n nh\u00e0";
      arrange = "S\u1eafp x\u1ebfp";
      move = "Di chuy\u1ec3n";
      rotate = "Xoay";
      remove = "B\u1ecf \u0111i";
      yes = "C\u00f3";
      no = "Kh\u00f4ng";
      // The next five messages are shown when placing or finding an object, or friends, in the
      // zone fails.
      cannotPlaceHere = "Kh\u00f4ng th\u1ec3 \u0111\u1eb7t \u1edf \u0111\u00e2y";
      objectAlreadyHere = "\u0110\u00e3 c\u00f3 \u0111\u1ed3 v\u1eadt n\u00e0y \u1edf \u0111\u00e2y";
      needsWall = "C\u1ea7n \u0111\u1eb7t s\u00e1t t\u01b0\u1eddng";
      noObjectHere = "Kh\u00f4ng c\u00f3 \u0111\u1ed3 v\u1eadt \u1edf \u0111\u00e2y";
      noFriendsHere = "Kh\u00f4ng c\u00f3 b\u1ea1n n\u00e0o \u1edf \u0111\u00e2y";
      // The two confirmation questions are answered with the yes and no captions set just above.
      confirmDelete = "B\u1ecf \u0111\u1ed3 v\u1eadt n\u00e0y?";
      confirmReset = "\u0110\u1eb7t l\u1ea1i khu nh\u00e0?";
      namePrompt = "Nh\u1eadp t\u00ean";
      optionsTitle = "T\u00f9y ch\u1ecdn";
      optionsText = "Ch\u1ecdn nh\u1eefng ai \u0111\u01b0\u1ee3c v\u00e0o nh\u00e0";
      uiPack = "ui";
   }

   static {
      // Registration under index 35 comes first and the texts are set afterwards, so every text is
      // assigned as soon as the class is loaded.
      Static.regClass(35);
      cinitclone();
   }
}
