/*
 * Maps a fixed numbering of the game's classes, 0 through 93, to two actions. cinitclones(n) calls
 * that class's static cinitclone method. clears(n) writes null, 0 or false into a listed set of
 * that class's static fields, which are the values Java gives static fields before any initializer
 * runs. Both switches use the same numbering, so 84 is GameMidlet and 56 is GridMenu in each.
 * Integers added through regClass collect in one class-wide Vector, and every Static passes that
 * same Vector object to the lib.Stack constructor. A number with no case, such as 94 or -1, makes
 * either method return without doing anything.
 */
package app;

import app.main.GameMidlet;
import app.main.MainCanvas;

import java.util.Vector;

import lib.Stack;

/**
 * The class is final, so nothing can subclass it, and its superclass is lib.Stack from the import,
 * not java.util.Stack. The two switch methods write only static fields of other classes and never
 * touch fields of the instance. Which Static object calls them therefore makes no difference to
 * their effect.
 */
public final class Static extends Stack {

	/**
	 * One Vector serves the whole class. It is created when Static is initialized, and this file
	 * never reassigns it, so every regClass call and every constructor use the same object. It
	 * holds Integer boxes rather than int values because a Vector stores only object references.
	 */
	private static Vector staticvector = new Vector();

	/**
	 * Appends n to the shared Vector without any range or duplicate check. Calling regClass(7)
	 * twice leaves two Integer(7) entries, and regClass(120) is accepted even though neither
	 * switch has a case for 120. Entries stay in call order because addElement always places the
	 * new element at the end.
	 */
	public static void regClass(int i) {
		// The int is wrapped by hand with new Integer, and nothing else here depends on automatic
		// boxing, so this line is where the value becomes an object.
		staticvector.addElement(new Integer(i));
	}

	/**
	 * Each new instance hands the class-wide Vector to the lib.Stack constructor. Every instance
	 * therefore receives the same object that regClass fills, holding whatever entries it contains
	 * at that moment.
	 */
	public Static() {
		// The call to super must come first in the constructor. Its argument may name only a
		// static field, because the instance's own fields cannot be used before the superclass
		// constructor returns.
		super(staticvector);
	}

  // Runs the static initializer of the class registered under the given index.
  public final void cinitclones(int n) {
    // Every case ends in break, so one call runs exactly one class's cinitclone. Without the
    // break, control would fall into the next number: cinitclones(0) would run Dialogs and then
    // LobbyState. There is no default branch, so an index outside 0 to 93 is passed over silently.
    switch (n) {
      // Number 0 is Dialogs here and in clears, where the same number nulls only Dialogs.current.
      case 0: { Dialogs.cinitclone(); } break;
      // Number 1 pairs with the longest reset of layout and paging values in clears, for
      // LobbyState. Any renumbering must move both cases together, or clears(1) would reset one
      // class while cinitclones(1) reinitializes another.
      case 1: { LobbyState.cinitclone(); } break;
      case 2: { Ticker.cinitclone(); } break;
      case 3: { Popup.cinitclone(); } break;
      case 4: { Prompt.cinitclone(); } break;
      case 5: { Confirmation.cinitclone(); } break;
      case 6: { Notice.cinitclone(); } break;
      case 7: { Session.cinitclone(); } break;
      // Number 8 is RummyTable in both switches. In clears the same number nulls seats, hands,
      // deck and discards and zeroes turnIndex and roundIndex.
      case 8: { RummyTable.cinitclone(); } break;
      case 9: { Hand.cinitclone(); } break;
      case 10: { ScoreBoard.cinitclone(); } break;
      case 11: { Banner.cinitclone(); } break;
      case 12: { Tooltip.cinitclone(); } break;
      case 13: { FriendList.cinitclone(); } break;
      case 14: { Ranking.cinitclone(); } break;
      case 15: { Inbox.cinitclone(); } break;
      case 16: { Loader.cinitclone(); } break;
      case 17: { TableView.cinitclone(); } break;
      case 18: { Selection.cinitclone(); } break;
      case 19: { Chooser.cinitclone(); } break;
      case 20: { Profile.cinitclone(); } break;
      case 21: { Settings.cinitclone(); } break;
      case 22: { ChatView.cinitclone(); } break;
      case 23: { Board.cinitclone(); } break;
      case 24: { Shop.cinitclone(); } break;
      case 25: { Marker.cinitclone(); } break;
      case 26: { Badge.cinitclone(); } break;
      case 27: { Tournament.cinitclone(); } break;
      case 28: { FriendEntry.cinitclone(); } break;
      case 29: { Help.cinitclone(); } break;
      case 30: { News.cinitclone(); } break;
      case 31: { ListScreen.cinitclone(); } break;
      case 32: { Mailbox.cinitclone(); } break;
      case 33: { Invitation.cinitclone(); } break;
      case 34: { HomeScreen.cinitclone(); } break;
      // Number 35 is CommandIds in both switches. Its clears case is by far the longest, because
      // every command reference is named one by one.
      case 35: { CommandIds.cinitclone(); } break;
      case 36: { Storage.cinitclone(); } break;
      case 37: { Animation.cinitclone(); } break;
      case 38: { Avatar.cinitclone(); } break;
      case 39: { Sound.cinitclone(); } break;
      case 40: { MenuBar.cinitclone(); } break;
      case 41: { TextRenderer.cinitclone(); } break;
      case 42: { Splash.cinitclone(); } break;
      case 43: { Flags.cinitclone(); } break;
      case 44: { KeepAliveTask.cinitclone(); } break;
      case 45: { MenuFactory.cinitclone(); } break;
      case 46: { Marquee.cinitclone(); } break;
      case 47: { Gift.cinitclone(); } break;
      case 48: { Leaderboard.cinitclone(); } break;
      case 49: { Achievements.cinitclone(); } break;
      case 50: { Lobby.cinitclone(); } break;
      case 51: { Wallet.cinitclone(); } break;
      case 52: { Indicator.cinitclone(); } break;
      case 53: { Background.cinitclone(); } break;
      case 54: { Resources.cinitclone(); } break;
      case 55: { Room.cinitclone(); } break;
      // Number 56 is GridMenu. Its clears case carries the note about activeScreen, so running
      // cinitclones(56) after clears(56) is the step that follows the reset.
      case 56: { GridMenu.cinitclone(); } break;
      case 57: { Clock.cinitclone(); } break;
      case 58: { Geometry.cinitclone(); } break;
      case 59: { Notifications.cinitclone(); } break;
      case 60: { Statistics.cinitclone(); } break;
      case 61: { Keyboard.cinitclone(); } break;
      case 62: { Entry.cinitclone(); } break;
      case 63: { TextInput.cinitclone(); } break;
      case 64: { Rules.cinitclone(); } break;
      case 65: { Inventory.cinitclone(); } break;
      case 66: { Login.cinitclone(); } break;
      case 67: { Registration.cinitclone(); } break;
      case 68: { Scroll.cinitclone(); } break;
      case 69: { Theme.cinitclone(); } break;
      case 70: { Palette.cinitclone(); } break;
      // Calendar resolves to the class in package app, not java.util.Calendar, because the only
      // type imported from java.util is Vector.
      case 71: { Calendar.cinitclone(); } break;
      case 72: { Layout.cinitclone(); } break;
      case 73: { Options.cinitclone(); } break;
      case 74: { Language.cinitclone(); } break;
      case 75: { About.cinitclone(); } break;
      case 76: { Credits.cinitclone(); } break;
      case 77: { TileMapScreen.cinitclone(); } break;
      case 78: { BaseScreen.cinitclone(); } break;
      case 79: { Messages.cinitclone(); } break;
      case 80: { Search.cinitclone(); } break;
      case 81: { Blocklist.cinitclone(); } break;
      case 82: { Viewport.cinitclone(); } break;
      case 83: { Cache.cinitclone(); } break;
      // GameMidlet and MainCanvas, numbers 84 and 85, are the only two classes here that come from
      // package app.main through the imports. Every other name resolves in package app. Moving
      // another class out of app would need a new import here.
      case 84: { GameMidlet.cinitclone(); } break;
      case 85: { MainCanvas.cinitclone(); } break;
      case 86: { Navigator.cinitclone(); } break;
      case 87: { Transfer.cinitclone(); } break;
      case 88: { Spinner.cinitclone(); } break;
      case 89: { Emoticons.cinitclone(); } break;
      case 90: { Icons.cinitclone(); } break;
      case 91: { Preferences.cinitclone(); } break;
      case 92: { Scheduler.cinitclone(); } break;
      // 93 is the highest number in both switches. A class added to the scheme needs the same new
      // number in cinitclones and in clears, and regClass must be given that number for it to be
      // stored.
      case 93: { Alerts.cinitclone(); } break;

    }
  }

  // Resets the static fields of the class registered under the given index.
  public final void clears(int n) {
    // Each assignment stores a constant, so the order inside a case has no effect, and running a
    // case twice gives the same result as running it once. Fields a case does not name keep their
    // current values. Every field named below must stay static, non-final and visible from package
    // app, or this file no longer compiles.
    switch (n) {
      // Only current is reset for Dialogs. After clears(0), Dialogs.current reads null until
      // something assigns it again.
      case 0: { Dialogs.current = null; } break;
      // LobbyState's images, name lists, commands and listener become null, and its counts,
      // positions and sizes become 0. For example, a pageIndex of 3 with a pageCount of 5 both
      // read 0 after clears(1). The state and mode values also go back to 0.
      case 1: { LobbyState.state = 0; LobbyState.players = null; LobbyState.tables = null; LobbyState.rooms = null; LobbyState.mode = 0; LobbyState.selectedIndex = 0; LobbyState.title = null; LobbyState.statusText = null; LobbyState.scrollOffset = 0; LobbyState.pageIndex = 0; LobbyState.pageCount = 0; LobbyState.titleImage = null; LobbyState.backgroundImage = null; LobbyState.tableNames = null; LobbyState.playerNames = null; LobbyState.playerCount = 0; LobbyState.selectedTable = null; LobbyState.avatarImages = null; LobbyState.chipImages = null; LobbyState.seatImages = null; LobbyState.buttonImages = null; LobbyState.headerImage = null; LobbyState.footerImage = null; LobbyState.tableCount = 0; LobbyState.roomCount = 0; LobbyState.focusIndex = 0; LobbyState.listener = null; LobbyState.pendingRequest = null; LobbyState.lastMessage = null; LobbyState.joinCommand = null; LobbyState.lastAction = 0; LobbyState.refreshCommand = null; LobbyState.width = 0; LobbyState.height = 0; LobbyState.posX = 0; LobbyState.posY = 0; LobbyState.rowHeight = 0; LobbyState.columnWidth = 0; LobbyState.timeout = 0; LobbyState.frameCounter = 0; LobbyState.retryCount = 0; LobbyState.errorCode = 0; LobbyState.backCommand = null; LobbyState.exitCommand = null; } break;
      // ticks restarts at 0, so a Ticker counter that had reached 500 reads 0 after clears(2).
      case 2: { Ticker.ticks = 0; } break;
      // Both named Popup fields, instance and message, go to null in the same step, so after this
      // case neither holds its old reference.
      case 3: { Popup.instance = null; Popup.message = null; } break;
      // Prompt, Confirmation and Notice, numbers 4, 5 and 6, each have only their instance field
      // set to null.
      case 4: { Prompt.instance = null; } break;
      case 5: { Confirmation.instance = null; } break;
      case 6: { Notice.instance = null; } break;
      // Session's flags loggedIn, connected and busy drop to false. Numeric fields such as userId,
      // chips, points, wins, losses and rank go to 0. credentials, ticket and the collections from
      // friends through history become null. Session.userName reads null afterward rather than its
      // previous value.
      case 7: { Session.user = null; Session.loggedIn = false; Session.connected = false; Session.busy = false; Session.userName = null; Session.userId = 0; Session.level = 0; Session.chips = 0; Session.points = 0; Session.wins = 0; Session.startTime = 0; Session.lastActivity = 0; Session.losses = 0; Session.gamesPlayed = 0; Session.credentials = null; Session.rank = 0; Session.status = 0; Session.nickname = null; Session.city = null; Session.country = null; Session.avatar = null; Session.friends = null; Session.invitations = null; Session.messages = null; Session.gifts = null; Session.achievements = null; Session.history = null; Session.unreadCount = 0; Session.ticket = null; Session.settings = null; Session.listener = null; } break;
      // RummyTable keeps no turn or round position after this case: turnIndex and roundIndex both
      // read 0, and a turnIndex of 2 in round 4 becomes turn 0 of round 0.
      case 8: { RummyTable.seats = null; RummyTable.hands = null; RummyTable.deck = null; RummyTable.discards = null; RummyTable.turnIndex = 0; RummyTable.roundIndex = 0; } break;
      // Hand.size and selected return to 0 while cards and the image references become null. A
      // size of 13 therefore reads 0 together with a null cards reference.
      case 9: { Hand.size = 0; Hand.cards = null; Hand.selected = 0; Hand.offset = 0; Hand.cardImages = null; Hand.backImage = null; Hand.suitImages = null; Hand.rankImages = null; Hand.highlight = null; Hand.groups = null; Hand.sorted = null; Hand.owner = null; Hand.dragIndex = 0; } break;
      // ScoreBoard.total returns to 0 and rows becomes null, so a total of 120 reads 0 after
      // clears(10).
      case 10: { ScoreBoard.total = 0; ScoreBoard.rows = null; } break;
      case 11: { Banner.text = null; Banner.offset = 0; Banner.speed = 0; } break;
      case 12: { Tooltip.text = null; } break;
      // FriendList's busy flag becomes false and pendingAction becomes 0 along with nulling
      // instance, entries and the cache fields. No pending work is recorded on the class after the
      // reset.
      case 13: { FriendList.instance = null; FriendList.entryList = null; FriendList.entries = null; FriendList.pendingAction = 0; FriendList.busy = false; FriendList.cacheKey = null; FriendList.cache = null; } break;
      // All Ranking position values, position, page, pageCount, firstVisible, visibleCount and
      // highlighted, go to 0, and entries becomes null.
      case 14: { Ranking.entries = null; Ranking.position = 0; Ranking.score = 0; Ranking.page = 0; Ranking.pageCount = 0; Ranking.firstVisible = 0; Ranking.visibleCount = 0; Ranking.highlighted = 0; } break;
      case 15: { Inbox.instance = null; } break;
      // Loader.loading becomes false and progress 0 at the same time that queue and current are
      // nulled. A loader at progress 75 reads 0 and not loading.
      case 16: { Loader.loading = false; Loader.progress = 0; Loader.queue = null; Loader.current = null; } break;
      // TableView's flags dragging, dealing, paused and finished become false. turn, dealer, pot,
      // bet and round become 0. A table reset mid-deal therefore reads dealing as false and pot as
      // 0, and every image, text and command reference on the class becomes null.
      case 17: { TableView.table = null; TableView.state = 0; TableView.players = null; TableView.seats = null; TableView.hands = null; TableView.deck = null; TableView.discardPile = null; TableView.melds = null; TableView.scores = null; TableView.names = null; TableView.avatars = null; TableView.cardFaces = null; TableView.cardBacks = null; TableView.chipImage = null; TableView.dealerImage = null; TableView.turnImage = null; TableView.tableImage = null; TableView.feltImage = null; TableView.buttonImages = null; TableView.arrowImages = null; TableView.digitImages = null; TableView.emoticons = null; TableView.turn = 0; TableView.dealer = 0; TableView.dragging = false; TableView.dealing = false; TableView.chatLines = null; TableView.chatInput = null; TableView.statusText = null; TableView.resultText = null; TableView.selectedCard = 0; TableView.selectedSeat = 0; TableView.tableX = 0; TableView.tableY = 0; TableView.cardWidth = 0; TableView.cardHeight = 0; TableView.cardSpacing = 0; TableView.timerText = null; TableView.potText = null; TableView.menu = null; TableView.confirmCommand = null; TableView.cancelCommand = null; TableView.chatCommand = null; TableView.listener = null; TableView.timer = 0; TableView.paused = false; TableView.pot = 0; TableView.bet = 0; TableView.round = 0; TableView.finished = false; TableView.animationFrame = 0; TableView.animationX = 0; TableView.animationY = 0; TableView.scrollOffset = 0; TableView.messageCount = 0; TableView.lastKey = 0; } break;
      case 18: { Selection.items = null; Selection.marks = null; Selection.index = 0; Selection.count = 0; } break;
      // Chooser.open and changed become false and selected and offset 0, so a chooser that was
      // open at option 4 reads closed at option 0.
      case 19: { Chooser.options = null; Chooser.selected = 0; Chooser.offset = 0; Chooser.open = false; Chooser.changed = false; } break;
      case 20: { Profile.name = null; Profile.nickname = null; Profile.city = null; Profile.country = null; Profile.status = null; Profile.avatar = null; Profile.photo = null; Profile.about = null; Profile.birthday = null; Profile.gender = null; Profile.contact = null; Profile.joined = null; Profile.badges = null; Profile.level = 0; Profile.experience = 0; Profile.wins = 0; Profile.losses = 0; Profile.rating = 0; } break;
      case 21: { Settings.values = null; Settings.volume = 0; Settings.language = null; Settings.dirty = false; } break;
      // ChatView's cursor, scroll and line counters become 0 and focused becomes false. The three
      // command references become null along with lines and input.
      case 22: { ChatView.lines = null; ChatView.input = null; ChatView.channel = null; ChatView.firstLine = 0; ChatView.lineCount = 0; ChatView.lineHeight = 0; ChatView.maxLines = 0; ChatView.cursor = 0; ChatView.inputLength = 0; ChatView.scroll = 0; ChatView.width = 0; ChatView.height = 0; ChatView.blinkTimer = 0; ChatView.title = null; ChatView.focused = false; ChatView.sendCommand = null; ChatView.clearCommand = null; ChatView.closeCommand = null; } break;
      // Board.columns and rows become 0 and cells becomes null, so both dimensions read 0 together
      // with the missing cells. locked becomes false and the cursor and origin coordinates become
      // 0.
      case 23: { Board.columns = 0; Board.cells = null; Board.rows = 0; Board.pieces = null; Board.highlights = null; Board.tileImages = null; Board.cellSize = 0; Board.locked = false; Board.cursorX = 0; Board.cursorY = 0; Board.originX = 0; Board.originY = 0; Board.pieceImages = null; Board.cursorImage = null; Board.gridImage = null; Board.moves = null; Board.owner = null; } break;
      case 24: { Shop.items = null; Shop.prices = null; Shop.images = null; Shop.categories = null; Shop.cart = null; Shop.buyCommand = null; } break;
      case 25: { Marker.count = 0; } break;
      case 26: { Badge.images = null; Badge.value = 0; Badge.frame = 0; } break;
      case 27: { Tournament.name = null; Tournament.round = 0; Tournament.stage = 0; Tournament.prize = 0; Tournament.players = null; Tournament.brackets = null; Tournament.results = null; Tournament.schedule = null; Tournament.rules = null; Tournament.joinCommand = null; } break;
      case 28: { FriendEntry.onlineIcon = null; FriendEntry.offlineIcon = null; FriendEntry.busyIcon = null; FriendEntry.awayIcon = null; FriendEntry.selectedIcon = null; } break;
      case 29: { Help.pages = null; } break;
      case 30: { News.items = null; } break;
      case 31: { ListScreen.selected = 0; ListScreen.items = null; ListScreen.titles = null; ListScreen.icons = null; ListScreen.title = null; ListScreen.emptyText = null; ListScreen.top = 0; ListScreen.visibleCount = 0; ListScreen.itemHeight = 0; ListScreen.scrollBarHeight = 0; } break;
      case 32: { Mailbox.messages = null; } break;
      case 33: { Invitation.pending = null; } break;
      case 34: { HomeScreen.instance = null; } break;
      // Nulls the CommandIds command references group by group, using the prefixes login, lobby,
      // table, chat and so on down to mail. Each reference is written out separately because Java
      // offers no single statement that resets all static fields of a class.
      case 35: { CommandIds.loginOk = null; CommandIds.loginBack = null; CommandIds.loginCancel = null; CommandIds.loginOpen = null; CommandIds.loginClose = null; CommandIds.loginSend = null; CommandIds.loginAccept = null; CommandIds.loginDecline = null; CommandIds.loginNext = null; CommandIds.loginPrevious = null; CommandIds.loginSelect = null; CommandIds.loginRefresh = null; CommandIds.loginDelete = null; CommandIds.loginSave = null; CommandIds.loginInfo = null; CommandIds.loginExit = null; CommandIds.lobbyOk = null; CommandIds.lobbyBack = null; CommandIds.lobbyCancel = null; CommandIds.lobbyOpen = null; CommandIds.lobbyClose = null; CommandIds.lobbySend = null; CommandIds.lobbyAccept = null; CommandIds.lobbyDecline = null; CommandIds.lobbyNext = null; CommandIds.lobbyPrevious = null; CommandIds.lobbySelect = null; CommandIds.lobbyRefresh = null; CommandIds.lobbyDelete = null; CommandIds.lobbySave = null; CommandIds.lobbyInfo = null; CommandIds.lobbyExit = null; CommandIds.tableOk = null; CommandIds.tableBack = null; CommandIds.tableCancel = null; CommandIds.tableOpen = null; CommandIds.tableClose = null; CommandIds.tableSend = null; CommandIds.tableAccept = null; CommandIds.tableDecline = null; CommandIds.tableNext = null; CommandIds.tablePrevious = null; CommandIds.tableSelect = null; CommandIds.tableRefresh = null; CommandIds.tableDelete = null; CommandIds.tableSave = null; CommandIds.tableInfo = null; CommandIds.tableExit = null; CommandIds.chatOk = null; CommandIds.chatBack = null; CommandIds.chatCancel = null; CommandIds.chatOpen = null; CommandIds.chatClose = null; CommandIds.chatSend = null; CommandIds.chatAccept = null; CommandIds.chatDecline = null; CommandIds.chatNext = null; CommandIds.chatPrevious = null; CommandIds.chatSelect = null; CommandIds.chatRefresh = null; CommandIds.chatDelete = null; CommandIds.chatSave = null; CommandIds.chatInfo = null; CommandIds.chatExit = null; CommandIds.friendOk = null; CommandIds.friendBack = null; CommandIds.friendCancel = null; CommandIds.friendOpen = null; CommandIds.friendClose = null; CommandIds.friendSend = null; CommandIds.friendAccept = null; CommandIds.friendDecline = null; CommandIds.friendNext = null; CommandIds.friendPrevious = null; CommandIds.friendSelect = null; CommandIds.friendRefresh = null; CommandIds.friendDelete = null; CommandIds.friendSave = null; CommandIds.friendInfo = null; CommandIds.friendExit = null; CommandIds.profileOk = null; CommandIds.profileBack = null; CommandIds.profileCancel = null; CommandIds.profileOpen = null; CommandIds.profileClose = null; CommandIds.profileSend = null; CommandIds.profileAccept = null; CommandIds.profileDecline = null; CommandIds.profileNext = null; CommandIds.profilePrevious = null; CommandIds.profileSelect = null; CommandIds.profileRefresh = null; CommandIds.profileDelete = null; CommandIds.profileSave = null; CommandIds.profileInfo = null; CommandIds.profileExit = null; CommandIds.shopOk = null; CommandIds.shopBack = null; CommandIds.shopCancel = null; CommandIds.shopOpen = null; CommandIds.shopClose = null; CommandIds.shopSend = null; CommandIds.shopAccept = null; CommandIds.shopDecline = null; CommandIds.shopNext = null; CommandIds.shopPrevious = null; CommandIds.shopSelect = null; CommandIds.shopRefresh = null; CommandIds.shopDelete = null; CommandIds.shopSave = null; CommandIds.shopInfo = null; CommandIds.shopExit = null; CommandIds.rankOk = null; CommandIds.rankBack = null; CommandIds.rankCancel = null; CommandIds.rankOpen = null; CommandIds.rankClose = null; CommandIds.rankSend = null; CommandIds.rankAccept = null; CommandIds.rankDecline = null; CommandIds.rankNext = null; CommandIds.rankPrevious = null; CommandIds.rankSelect = null; CommandIds.rankRefresh = null; CommandIds.rankDelete = null; CommandIds.rankSave = null; CommandIds.rankInfo = null; CommandIds.rankExit = null; CommandIds.helpOk = null; CommandIds.helpBack = null; CommandIds.helpCancel = null; CommandIds.helpOpen = null; CommandIds.helpClose = null; CommandIds.helpSend = null; CommandIds.helpAccept = null; CommandIds.helpDecline = null; CommandIds.helpNext = null; CommandIds.helpPrevious = null; CommandIds.helpSelect = null; CommandIds.helpRefresh = null; CommandIds.helpDelete = null; CommandIds.helpSave = null; CommandIds.helpInfo = null; CommandIds.helpExit = null; CommandIds.settingsOk = null; CommandIds.settingsBack = null; CommandIds.settingsCancel = null; CommandIds.settingsOpen = null; CommandIds.settingsClose = null; CommandIds.settingsSend = null; CommandIds.settingsAccept = null; CommandIds.settingsDecline = null; CommandIds.settingsNext = null; CommandIds.settingsPrevious = null; CommandIds.settingsSelect = null; CommandIds.settingsRefresh = null; CommandIds.settingsDelete = null; CommandIds.settingsSave = null; CommandIds.settingsInfo = null; CommandIds.settingsExit = null; CommandIds.inviteOk = null; CommandIds.inviteBack = null; CommandIds.inviteCancel = null; CommandIds.inviteOpen = null; CommandIds.inviteClose = null; CommandIds.inviteSend = null; CommandIds.inviteAccept = null; CommandIds.inviteDecline = null; CommandIds.inviteNext = null; CommandIds.invitePrevious = null; CommandIds.inviteSelect = null; CommandIds.inviteRefresh = null; CommandIds.inviteDelete = null; CommandIds.inviteSave = null; CommandIds.inviteInfo = null; CommandIds.inviteExit = null; CommandIds.messageOk = null; CommandIds.messageBack = null; CommandIds.messageCancel = null; CommandIds.messageOpen = null; CommandIds.messageClose = null; CommandIds.messageSend = null; CommandIds.messageAccept = null; CommandIds.messageDecline = null; CommandIds.messageNext = null; CommandIds.messagePrevious = null; CommandIds.messageSelect = null; CommandIds.messageRefresh = null; CommandIds.messageDelete = null; CommandIds.messageSave = null; CommandIds.messageInfo = null; CommandIds.messageExit = null; CommandIds.roomOk = null; CommandIds.roomBack = null; CommandIds.roomCancel = null; CommandIds.roomOpen = null; CommandIds.roomClose = null; CommandIds.roomSend = null; CommandIds.roomAccept = null; CommandIds.roomDecline = null; CommandIds.roomNext = null; CommandIds.roomPrevious = null; CommandIds.roomSelect = null; CommandIds.roomRefresh = null; CommandIds.roomDelete = null; CommandIds.roomSave = null; CommandIds.roomInfo = null; CommandIds.roomExit = null; CommandIds.gameOk = null; CommandIds.gameBack = null; CommandIds.gameCancel = null; CommandIds.gameOpen = null; CommandIds.gameClose = null; CommandIds.gameSend = null; CommandIds.gameAccept = null; CommandIds.gameDecline = null; CommandIds.gameNext = null; CommandIds.gamePrevious = null; CommandIds.gameSelect = null; CommandIds.gameRefresh = null; CommandIds.gameDelete = null; CommandIds.gameSave = null; CommandIds.gameInfo = null; CommandIds.gameExit = null; CommandIds.playerOk = null; CommandIds.playerBack = null; CommandIds.playerCancel = null; CommandIds.playerOpen = null; CommandIds.playerClose = null; CommandIds.playerSend = null; CommandIds.playerAccept = null; CommandIds.playerDecline = null; CommandIds.playerNext = null; CommandIds.playerPrevious = null; CommandIds.playerSelect = null; CommandIds.playerRefresh = null; CommandIds.playerDelete = null; CommandIds.playerSave = null; CommandIds.playerInfo = null; CommandIds.playerExit = null; CommandIds.tournamentOk = null; CommandIds.tournamentBack = null; CommandIds.tournamentCancel = null; CommandIds.tournamentOpen = null; CommandIds.tournamentClose = null; CommandIds.tournamentSend = null; CommandIds.tournamentAccept = null; CommandIds.tournamentDecline = null; CommandIds.tournamentNext = null; CommandIds.tournamentPrevious = null; CommandIds.tournamentSelect = null; CommandIds.tournamentRefresh = null; CommandIds.tournamentDelete = null; CommandIds.tournamentSave = null; CommandIds.tournamentInfo = null; CommandIds.tournamentExit = null; CommandIds.giftOk = null; CommandIds.giftBack = null; CommandIds.giftCancel = null; CommandIds.giftOpen = null; CommandIds.giftClose = null; CommandIds.giftSend = null; CommandIds.giftAccept = null; CommandIds.giftDecline = null; CommandIds.giftNext = null; CommandIds.giftPrevious = null; CommandIds.giftSelect = null; CommandIds.giftRefresh = null; CommandIds.giftDelete = null; CommandIds.giftSave = null; CommandIds.giftInfo = null; CommandIds.giftExit = null; CommandIds.newsOk = null; CommandIds.newsBack = null; CommandIds.newsCancel = null; CommandIds.newsOpen = null; CommandIds.newsClose = null; CommandIds.newsSend = null; CommandIds.newsAccept = null; CommandIds.newsDecline = null; CommandIds.newsNext = null; CommandIds.newsPrevious = null; CommandIds.newsSelect = null; CommandIds.newsRefresh = null; CommandIds.newsDelete = null; CommandIds.newsSave = null; CommandIds.newsInfo = null; CommandIds.newsExit = null; CommandIds.mailOk = null; CommandIds.mailBack = null; CommandIds.mailCancel = null; CommandIds.mailOpen = null; CommandIds.mailClose = null; CommandIds.mailSend = null; CommandIds.mailAccept = null; CommandIds.mailDecline = null; CommandIds.mailNext = null; CommandIds.mailPrevious = null; CommandIds.mailSelect = null; CommandIds.mailRefresh = null; CommandIds.mailDelete = null; } break;
      // Storage.open becomes false, and recordCount and size become 0, while store, the streams
      // and the key and value holders become null. These assignments only drop the references and
      // call no method on the objects.
      case 36: { Storage.store = null; Storage.storeName = null; Storage.open = false; Storage.recordCount = 0; Storage.buffer = null; Storage.input = null; Storage.output = null; Storage.keys = null; Storage.values = null; Storage.cache = null; Storage.size = 0; } break;
      // Animation.frame, frameCount, delay and elapsed all return to 0, as do the position x, y
      // and step dx, dy. A running animation at frame 6 reads frame 0 of 0.
      case 37: { Animation.frames = null; Animation.frame = 0; Animation.frameCount = 0; Animation.delay = 0; Animation.elapsed = 0; Animation.x = 0; Animation.y = 0; Animation.dx = 0; Animation.dy = 0; } break;
      case 38: { Avatar.images = null; Avatar.names = null; } break;
      // Sound.volume becomes 0 and the player reference becomes null. Dropping the reference calls
      // nothing on the object it pointed to.
      case 39: { Sound.volume = 0; Sound.player = null; } break;
      case 40: { MenuBar.items = null; } break;
      case 41: { TextRenderer.font = null; TextRenderer.lines = null; TextRenderer.lineHeight = 0; } break;
      case 42: { Splash.image = null; } break;
      // Flags.ready becomes false in the same case that nulls slotValues, so after clears(43) the
      // class reads not ready with no slot values.
      case 43: { Flags.slotValues = null; Flags.ready = false; } break;
      // Only the running flag is cleared. Writing false starts or stops nothing by itself and only
      // changes what later reads of KeepAliveTask.running see.
      case 44: { KeepAliveTask.running = false; } break;
      // MenuFactory.count becomes 0 and busy becomes false together with nulling names, values,
      // storeKey and items.
      case 45: { MenuFactory.names = null; MenuFactory.values = null; MenuFactory.count = 0; MenuFactory.busy = false; MenuFactory.storeKey = null; MenuFactory.items = null; } break;
      case 46: { Marquee.text = null; Marquee.image = null; Marquee.x = 0; Marquee.width = 0; Marquee.speed = 0; } break;
      case 47: { Gift.items = null; } break;
      case 48: { Leaderboard.entries = null; Leaderboard.page = 0; Leaderboard.selected = 0; } break;
      case 49: { Achievements.items = null; } break;
      case 50: { Lobby.rooms = null; Lobby.loaded = false; } break;
      case 51: { Wallet.entries = null; } break;
      case 52: { Indicator.images = null; } break;
      // Background's sizes, offsets, speed and frame counters become 0, its flags tiled,
      // scrolling, animated, visible and dirty become false, and every image, pattern, color array
      // and owner reference becomes null. color is numeric and therefore becomes 0.
      case 53: { Background.image = null; Background.width = 0; Background.height = 0; Background.tiles = null; Background.offsetX = 0; Background.pattern = null; Background.offsetY = 0; Background.topImage = null; Background.bottomImage = null; Background.leftImage = null; Background.color = 0; Background.rightImage = null; Background.cornerImages = null; Background.overlay = null; Background.buffer = null; Background.tiled = false; Background.scrolling = false; Background.animated = false; Background.visible = false; Background.tileWidth = 0; Background.gradient = null; Background.dirty = false; Background.tileHeight = 0; Background.colors = null; Background.owner = null; Background.speed = 0; Background.frame = 0; Background.frameCount = 0; } break;
      // The Resources fields come in ten screen groups, login through mail. Each group has nine
      // fields, Title, Header, Footer, Icon, Background, Frame, Button, Cursor and Arrow, so this
      // case nulls 90 references.
      case 54: { Resources.loginTitle = null; Resources.loginHeader = null; Resources.loginFooter = null; Resources.loginIcon = null; Resources.loginBackground = null; Resources.loginFrame = null; Resources.loginButton = null; Resources.loginCursor = null; Resources.loginArrow = null; Resources.lobbyTitle = null; Resources.lobbyHeader = null; Resources.lobbyFooter = null; Resources.lobbyIcon = null; Resources.lobbyBackground = null; Resources.lobbyFrame = null; Resources.lobbyButton = null; Resources.lobbyCursor = null; Resources.lobbyArrow = null; Resources.tableTitle = null; Resources.tableHeader = null; Resources.tableFooter = null; Resources.tableIcon = null; Resources.tableBackground = null; Resources.tableFrame = null; Resources.tableButton = null; Resources.tableCursor = null; Resources.tableArrow = null; Resources.chatTitle = null; Resources.chatHeader = null; Resources.chatFooter = null; Resources.chatIcon = null; Resources.chatBackground = null; Resources.chatFrame = null; Resources.chatButton = null; Resources.chatCursor = null; Resources.chatArrow = null; Resources.friendTitle = null; Resources.friendHeader = null; Resources.friendFooter = null; Resources.friendIcon = null; Resources.friendBackground = null; Resources.friendFrame = null; Resources.friendButton = null; Resources.friendCursor = null; Resources.friendArrow = null; Resources.profileTitle = null; Resources.profileHeader = null; Resources.profileFooter = null; Resources.profileIcon = null; Resources.profileBackground = null; Resources.profileFrame = null; Resources.profileButton = null; Resources.profileCursor = null; Resources.profileArrow = null; Resources.shopTitle = null; Resources.shopHeader = null; Resources.shopFooter = null; Resources.shopIcon = null; Resources.shopBackground = null; Resources.shopFrame = null; Resources.shopButton = null; Resources.shopCursor = null; Resources.shopArrow = null; Resources.rankTitle = null; Resources.rankHeader = null; Resources.rankFooter = null; Resources.rankIcon = null; Resources.rankBackground = null; Resources.rankFrame = null; Resources.rankButton = null; Resources.rankCursor = null; Resources.rankArrow = null; Resources.settingsTitle = null; Resources.settingsHeader = null; Resources.settingsFooter = null; Resources.settingsIcon = null; Resources.settingsBackground = null; Resources.settingsFrame = null; Resources.settingsButton = null; Resources.settingsCursor = null; Resources.settingsArrow = null; Resources.mailTitle = null; Resources.mailHeader = null; Resources.mailFooter = null; Resources.mailIcon = null; Resources.mailBackground = null; Resources.mailFrame = null; Resources.mailButton = null; Resources.mailCursor = null; Resources.mailArrow = null; } break;
      // Room keeps neither its players nor its name after clears(55); both read null.
      case 55: { Room.players = null; Room.name = null; } break;
      // activeScreen is cleared together with the layout values. A reset GridMenu has no screen
      // behind it until it is entered again.
      case 56: { GridMenu.instance = null; GridMenu.labels = null; GridMenu.originX = 0; GridMenu.offsetY = 0; GridMenu.viewWidth = 0; GridMenu.viewHeight = 0; GridMenu.cellSize = 0; GridMenu.columns = 0; GridMenu.rows = 0; GridMenu.visibleRows = 0; GridMenu.rowHeight = 0; GridMenu.extraHeight = 0; GridMenu.pageIndex = 0; GridMenu.hintText = null; GridMenu.selectedIndex = 0; GridMenu.editing = false; GridMenu.quantity = 0; GridMenu.scrollAdjust = 0; GridMenu.messages = null; GridMenu.activeScreen = null; GridMenu.needsRefresh = false; GridMenu.hasHint = false; GridMenu.scrollLocked = false; GridMenu.panelWidth = 0; GridMenu.panelHeight = 0; GridMenu.valueText = null; } break;
      // Clock.interval becomes 0 and the timer and listeners references become null. Assigning
      // null calls nothing on a timer object that was already set.
      case 57: { Clock.listeners = null; Clock.interval = 0; Clock.timer = null; } break;
      // All five Geometry holders, points, rects, sizes, offsets and clips, become null in one
      // step.
      case 58: { Geometry.points = null; Geometry.rects = null; Geometry.sizes = null; Geometry.offsets = null; Geometry.clips = null; } break;
      case 59: { Notifications.queue = null; } break;
      case 60: { Statistics.values = null; } break;
      // Keyboard.shift becomes false and keyMap null, so a shift that was held reads released
      // after clears(61).
      case 61: { Keyboard.keyMap = null; Keyboard.shift = false; } break;
      case 62: { Entry.count = 0; } break;
      // TextInput.masked and editing become false, and cursor, maxLength, keyIndex, lastKey,
      // lastKeyTime, mode, x and width become 0. text, buffer, label, keyChars and listener become
      // null.
      case 63: { TextInput.text = null; TextInput.cursor = 0; TextInput.maxLength = 0; TextInput.masked = false; TextInput.keyIndex = 0; TextInput.lastKey = 0; TextInput.buffer = null; TextInput.label = null; TextInput.lastKeyTime = 0; TextInput.mode = 0; TextInput.x = 0; TextInput.keyChars = null; TextInput.width = 0; TextInput.editing = false; TextInput.listener = null; } break;
      case 64: { Rules.pages = null; } break;
      // Inventory.count, selected, offset and capacity all return to 0 and items and icons become
      // null. A capacity of 20 with 5 items reads 0 of 0.
      case 65: { Inventory.items = null; Inventory.count = 0; Inventory.selected = 0; Inventory.offset = 0; Inventory.capacity = 0; Inventory.icons = null; } break;
      case 66: { Login.userField = null; Login.passwordField = null; Login.rememberBox = null; } break;
      case 67: { Registration.form = null; } break;
      // All four Scroll values go to 0, so a position of 40 toward a target of 80 within a max of
      // 200 reads position 0, target 0 and max 0, and step also reads 0.
      case 68: { Scroll.position = 0; Scroll.target = 0; Scroll.max = 0; Scroll.step = 0; } break;
      // Theme's color numbers foreground, background, highlight, border and shadow become 0, bold
      // and inverted become false, padding becomes 0, and font, colors and images become null.
      case 69: { Theme.font = null; Theme.colors = null; Theme.foreground = 0; Theme.background = 0; Theme.highlight = 0; Theme.border = 0; Theme.shadow = 0; Theme.bold = false; Theme.inverted = false; Theme.images = null; Theme.padding = 0; } break;
      case 70: { Palette.colors = null; Palette.names = null; Palette.swatches = null; Palette.current = null; } break;
      case 71: { Calendar.days = null; } break;
      case 72: { Layout.rows = null; Layout.columns = null; Layout.widths = null; Layout.heights = null; Layout.cells = null; Layout.margin = 0; } break;
      case 73: { Options.items = null; } break;
      case 74: { Language.texts = null; } break;
      case 75: { About.lines = null; } break;
      case 76: { Credits.lines = null; } break;
      // TileMapScreen.floorTileCount becomes 0 and placingObject and editMode become false along
      // with nulling instance.
      case 77: { TileMapScreen.instance = null; TileMapScreen.floorTileCount = 0; TileMapScreen.placingObject = false; TileMapScreen.editMode = false; } break;
      // BaseScreen's width, height, the four edges top, left, bottom and right, and softKeyHeight
      // all become 0, and fullScreen becomes false.
      case 78: { BaseScreen.width = 0; BaseScreen.height = 0; BaseScreen.top = 0; BaseScreen.left = 0; BaseScreen.bottom = 0; BaseScreen.right = 0; BaseScreen.softKeyHeight = 0; BaseScreen.fullScreen = false; } break;
      case 79: { Messages.items = null; } break;
      // Search.searching and done both become false, so after clears(80) the class reads neither
      // in progress nor finished, and results reads null.
      case 80: { Search.results = null; Search.searching = false; Search.done = false; } break;
      case 81: { Blocklist.entries = null; } break;
      // All six Viewport numbers, x, y, width, height, clipX and clipY, become 0.
      case 82: { Viewport.x = 0; Viewport.y = 0; Viewport.width = 0; Viewport.height = 0; Viewport.clipX = 0; Viewport.clipY = 0; } break;
      case 83: { Cache.entries = null; } break;
      // GameMidlet, reached through the app.main import, has instance, display, canvas and both
      // screen references nulled, its width, height and startCount set to 0, and its two commands
      // nulled.
      case 84: { GameMidlet.instance = null; GameMidlet.display = null; GameMidlet.canvas = null; GameMidlet.width = 0; GameMidlet.height = 0; GameMidlet.currentScreen = null; GameMidlet.previousScreen = null; GameMidlet.properties = null; GameMidlet.version = null; GameMidlet.platform = null; GameMidlet.locale = null; GameMidlet.startCount = 0; GameMidlet.exitCommand = null; GameMidlet.backCommand = null; } break;
      // MainCanvas.running, paused, initialized, exiting and the show flags become false, and the
      // thread, timer, lock and buffer references become null. As in the other cases, this only
      // rewrites the fields; it calls no method on the thread or timer objects.
      case 85: { MainCanvas.instance = null; MainCanvas.running = false; MainCanvas.screen = null; MainCanvas.nextScreen = null; MainCanvas.previousScreen = null; MainCanvas.paused = false; MainCanvas.repaintNeeded = false; MainCanvas.busy = false; MainCanvas.width = 0; MainCanvas.height = 0; MainCanvas.keyCode = 0; MainCanvas.keyState = 0; MainCanvas.pointerX = 0; MainCanvas.pointerY = 0; MainCanvas.dragX = 0; MainCanvas.dragY = 0; MainCanvas.frame = 0; MainCanvas.tick = 0; MainCanvas.keyRepeat = false; MainCanvas.buffer = null; MainCanvas.bufferGraphics = null; MainCanvas.font = null; MainCanvas.smallFont = null; MainCanvas.boldFont = null; MainCanvas.fps = 0; MainCanvas.loadingImage = null; MainCanvas.logoImage = null; MainCanvas.softKeyImage = null; MainCanvas.arrowImage = null; MainCanvas.busyImage = null; MainCanvas.alertImage = null; MainCanvas.titleText = null; MainCanvas.statusText = null; MainCanvas.showMenu = false; MainCanvas.showAlert = false; MainCanvas.showPopup = false; MainCanvas.touchEnabled = false; MainCanvas.fullScreen = false; MainCanvas.initialized = false; MainCanvas.busyFrame = 0; MainCanvas.leftLabel = null; MainCanvas.rightLabel = null; MainCanvas.centerLabel = null; MainCanvas.leftCommand = null; MainCanvas.rightCommand = null; MainCanvas.centerCommand = null; MainCanvas.alert = null; MainCanvas.alertText = null; MainCanvas.popup = null; MainCanvas.menu = null; MainCanvas.keyQueue = null; MainCanvas.timer = null; MainCanvas.softKeyHeight = 0; MainCanvas.titleHeight = 0; MainCanvas.contentTop = 0; MainCanvas.contentHeight = 0; MainCanvas.exiting = false; MainCanvas.thread = null; MainCanvas.alertTimeout = 0; MainCanvas.listener = null; MainCanvas.stack = null; MainCanvas.messages = null; MainCanvas.errors = null; MainCanvas.lock = null; } break;
      case 86: { Navigator.history = null; } break;
      // Transfer.state, attempts and delay go back to 0, so a transfer with 3 attempts reads 0
      // attempts afterward, and payload and reply become null.
      case 87: { Transfer.payload = null; Transfer.reply = null; Transfer.state = 0; Transfer.attempts = 0; Transfer.delay = 0; } break;
      // Spinner.visible and spinning become false and frame and frameCount 0, so a spinner at
      // frame 5 of 8 reads frame 0 of 0 and not spinning.
      case 88: { Spinner.frame = 0; Spinner.frameCount = 0; Spinner.images = null; Spinner.visible = false; Spinner.spinning = false; } break;
      case 89: { Emoticons.images = null; } break;
      // Icons.size, spacing, count, columns and the two offsets become 0, and the sheet and every
      // image group from small through hearts become null.
      case 90: { Icons.size = 0; Icons.spacing = 0; Icons.count = 0; Icons.sheet = null; Icons.small = null; Icons.large = null; Icons.suits = null; Icons.ranks = null; Icons.chips = null; Icons.columns = 0; Icons.status = null; Icons.offsetX = 0; Icons.offsetY = 0; Icons.arrows = null; Icons.buttons = null; Icons.digits = null; Icons.flags = null; Icons.medals = null; Icons.stars = null; Icons.crowns = null; Icons.hearts = null; } break;
      case 91: { Preferences.values = null; } break;
      case 92: { Scheduler.interval = 0; Scheduler.tasks = null; Scheduler.timer = null; } break;
      // Alerts, number 93, has only enabled set to false, and 93 is the last case in clears as in
      // cinitclones.
      case 93: { Alerts.enabled = false; } break;

    }
  }

}
