/*
 * A single shared list screen that shows either plain icon-and-text rows or friend rows with
 * avatars, built from binary lists kept as bytes in a static cache keyed by string. loadCached
 * fetches the bytes and parseList decodes the header, records and option entries, sets mode and
 * title, then calls open, which installs the rows, prepares friend entries and sizes the cursor
 * and scroll indicator through drawFrame. paint draws only the visible rows and scrolls the
 * selected row's long text sideways using scrollOffset. Static fields (entries, entryList,
 * pendingAction, busy, cache) are shared with other screens, and reload depends on entryList
 * having been filled by an earlier parse of the friends list.
 */
package app;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import app.main.Game;

public final class FriendList extends ListScreen 
{
	/**
	 * paint draws Row objects in MODE_SCROLL and FriendEntry objects in MODE_FACES or
	 * MODE_FRIENDS; any other mode draws no rows.
	 */
	public static final int MODE_FRIENDS = 0;
	public static final int MODE_SCROLL = 5;
	public static final int MODE_FACES = 6;
	
	public static final int KEY_DIALOG = 50;
	
	public int selected = 0;
	private MenuCommand command;

	private int mode = MODE_FRIENDS;
	
	/**
	 * Screen painted behind this list and re-entered on close; when null, the shared Background
	 * takes both roles.
	 */
	public ListScreen previous;
	public static FriendList instance;
	
	/**
	 * Rows of the last list opened in MODE_FRIENDS; it outlives entries, which is nulled on close,
	 * and is read by findEntry, reload and action 4.
	 */
	public static Vector entryList;

	/**
	 * Row pitch scales with the screen; with scale 2 each row is 80 pixels tall.
	 */
	private int rowHeight = 40*BaseScreen.scale;

	public static Vector entries;
	
	/**
	 * Values for pendingAction; open reads it once in friends mode and always resets it to 0.
	 */
	public static final byte ACTION_CLOSE_DIALOG = 1;
	public static final byte ACTION_NAVIGATE = 2;
	public static byte pendingAction;
	
	public static boolean busy;
	
	private String title;
	private String friendsTitle;
	private boolean hideCursor = false;

	/**
	 * The key of the friends list, whose records carry two extra icon fields and which switches
	 * parseList into MODE_FRIENDS.
	 */
	public static String cacheKey;
	public static Hashtable cache;

	static
	{
		Static.regClass(13);
		cinitclone();
	}

	/**
	 * Resets every static field to its starting value; the static initializer runs it, and being
	 * public it can run the same reset again.
	 */
	public static void cinitclone()
	{
		entries = new Vector<>();
		pendingAction = 0;
		busy = false;
		cacheKey = "friendlist";
		cache = new Hashtable<>();
	}

	public static FriendList getInstance()
	{
		if(instance == null)
			instance = new FriendList();
		return instance;
	}

	/**
	 * Resets the selection, makes Back the close command, and remembers the current screen as
	 * previous unless it is the home screen, the grid menu or this list.
	 */
	public final void enter()
	{
		selected = 0;
		command = new MenuCommand(CommandIds.BACK, 1);
		closeCommand = command;
		previous = null;
		if((Game.screen != HomeScreen.getInstance()) && (Game.screen != GridMenu.getInstance()) && (Game.screen != getInstance()))
		previous = Game.screen;
		
		drawTitle();
		super.enter();
		// In pointer mode the highlight starts hidden until setHideCursor clears the flag.
		if(Game.pointerMode > 0)
			hideCursor = true;
	}
	
	/**
	 * Set by reload(true) after its own parse, so the next parseList keeps the pinned hint instead
	 * of replacing it, then clears the flag.
	 */
	private boolean returning = false;

	public final void drawFrame()
	{
		// Content height is entries.size()*rowHeight, so 10 rows of 40 pixels give 400 pixels
		// against the visible area under the title.
		Game.cursor.setup(20, Layout.getInstance().top + Layout.titleHeight+BaseScreen.padding, Game.screenWidth-40, rowHeight, Game.screenWidth-40, entries.size()*rowHeight, Game.screenWidth-40, Layout.getInstance().height-5-(Layout.titleHeight+2*BaseScreen.padding), entries.size());
		if(entries.size() > 0)
		Indicator.getInstance().setRange(entries.size()*rowHeight, Layout.getInstance().height-5-(Layout.titleHeight+2*BaseScreen.padding));
	}

	public final void drawTitle()
	{
		if(Game.pointerMode == 0)
		Layout.getInstance().setTitle(title, Game.screenWidth-20, Game.screenHeight-Game.footerHeight-20, 1);
		else
		Layout.getInstance().setTitle(title, Game.screenWidth-20*BaseScreen.scale,Game.screenHeight-Game.headerHeight-Game.footerHeight-10+(Theme.enabled?7*BaseScreen.scale:0), 1);
		Layout.getInstance().top = 10+Game.headerHeight;

		// entries is null after action 1 closes the list, so frame setup is skipped then.
		if(entries != null)
		{
		drawFrame();
		}
	}

	public final void setSelected(int i, boolean command)
	{
		// Activating the already selected row runs the hint command before the selection changes;
		// every call restarts the sideways text scroll.
		if(command&&i == selected)
		execute(hint);
		scrollOffset = -20;
		if(i >= 0 && i < entries.size())
		selected = i;
	}

	/**
	 * Friend entries that another screen puts in the list (the friends in a zone) are drawn as
	 * friend rows under the friend list's title, whatever list was parsed last.
	 */
	public final void setFriendsMode()
	{
		mode = MODE_FRIENDS;
		title = friendsTitle;
	}

	public final void setHideCursor(boolean b)
	{
		hideCursor = b;
	}

	public FriendList()
	{
	}

	public final void paint(Graphics g)
	{
		g.setClip(0,0,Game.screenWidth,Game.screenHeight);
		if(previous != null)
		previous.paintBehind(g);
		else
		Background.getInstance().paintBehind(g);

		Layout.getInstance().paint(g);
		g.translate(0, Layout.getInstance().top+Layout.titleHeight+BaseScreen.padding);
		g.setClip(0,0,Game.screenWidth,Game.screenHeight);

		// Only visible rows are drawn: with Scroll.position 100, rowHeight 40 and screenHeight
		// 320, rows 2 up to 10 (exclusive) are painted.
		int drawFrom1 = Scroll.position/rowHeight;
		if(drawFrom1 < 0)
		drawFrom1 = 0;
		int drawTo1 = drawFrom1+(Game.screenHeight-40)/rowHeight+1;
		if(drawTo1 > entries.size())
		drawTo1 = entries.size();

		if(mode == MODE_SCROLL)
		{
			// Each row's clip is set before translating by -Scroll.position, and the translation
			// is undone at the end of the row, so clips stay in unscrolled coordinates.
			int y = 0+drawFrom1*rowHeight;
			for (int i = drawFrom1; i < drawTo1; i++)
			{
				g.setClip(10*BaseScreen.scale+4+BaseScreen.scale, 0, Layout.getInstance().width-8-(BaseScreen.scale<<1), Layout.getInstance().height-5-(Layout.titleHeight+2*BaseScreen.padding));
				g.translate(0, -Scroll.position);
				Row entry = (Row)entries.elementAt(i);
				int textShift = 0;
				if(!hideCursor&&i == selected)
				{
					Game.skin.drawHighlight(g, 10*BaseScreen.scale+3+2*BaseScreen.scale, y+2, Game.screenWidth-20*BaseScreen.scale-6-4*BaseScreen.scale, rowHeight-4);

					// scrollOffset grows 2 per paint while the text overflows; for text 300 wide
					// in 200 pixels it runs from -20 to 100, and negative values hold the text
					// still for 10 frames.
					if(entry.textWidth > Layout.getInstance().width-40)
					{
						scrollOffset+=2;
						if(scrollOffset > (entry.textWidth-(Layout.getInstance().width-40)))
						scrollOffset = -20;
					}

					textShift = scrollOffset;
					if(scrollOffset < 0)
					textShift = 0;

				}
				
				// The icon is centred in a slot its width plus 4, and the title starts after that
				// slot.
				int iw = Icons.get((short)entry.icon).width+4;
				Icons.draw(g, entry.icon, 10*BaseScreen.scale+10+iw/2, y+rowHeight/2-12*BaseScreen.scale+BaseScreen.boldLineHeight/2, 3);

				Game.boldFont.drawString(g, entry.title, 10*BaseScreen.scale+10+iw, y+rowHeight/2-12*BaseScreen.scale,
								 0);
				Game.plainFont.drawString(g, entry.text, 10*BaseScreen.scale+10-textShift, y+rowHeight/2+3*BaseScreen.scale, 0);

				y+=rowHeight;
				g.translate(0, +Scroll.position);
			}
		}
		else if(mode == MODE_FACES||mode == MODE_FRIENDS)
		{
			int y = 0+drawFrom1*rowHeight;
			for (int i = drawFrom1; i < drawTo1; i++)
			{
				g.setClip(10*BaseScreen.scale+4, 0, Layout.getInstance().width-8, Layout.getInstance().height-5-(Layout.titleHeight+2*BaseScreen.padding));
				g.translate(0, -Scroll.position);
				// In these modes every element of entries must be a FriendEntry, or the cast
				// fails.
				FriendEntry entry = (FriendEntry)entries.elementAt(i);
				int currentIndicatorOffset = 0;
				int textShift = 0;
				
				if(!hideCursor&&i == selected)
				{
					Game.skin.drawHighlight(g, 10*BaseScreen.scale+3+2*BaseScreen.scale, y+2, Game.screenWidth-20*BaseScreen.scale-6-4*BaseScreen.scale, rowHeight-4);

					int textWidth = Game.plainFont.stringWidth(entry.status);
					// Room for the status shrinks by 57 pixels plus 30 for each scale step above
					// 1.
					if(textWidth > Layout.getInstance().width-(47+10+(BaseScreen.scale-1)*30))
					{
						scrollOffset+=2;
						if(scrollOffset > (textWidth-(Layout.getInstance().width-(47+10+(BaseScreen.scale-1)*30))))
						scrollOffset = -20;
					}

					textShift = scrollOffset;
					if(scrollOffset < 0)
					textShift = 0;

				}
				entry.paintAvatar(g, 10*BaseScreen.scale+20+5+(BaseScreen.scale-1)*20, y+rowHeight-5*BaseScreen.scale, false);
				// A nameIcon of -1 means none; otherwise the name moves right by twice 6*scale.
				if(entry.nameIcon != -1)
				{
					currentIndicatorOffset = 6*BaseScreen.scale;
					Icons.draw(g, entry.nameIcon, 60+currentIndicatorOffset+(BaseScreen.scale-1)*30, y+rowHeight/2-12*BaseScreen.scale+BaseScreen.boldLineHeight/2, 3);
				}

				// The clip's y equals Scroll.position because the graphics are still translated by
				// -Scroll.position.
				g.setClip(60+(BaseScreen.scale-1)*30, Scroll.position, Layout.getInstance().width-(47+(BaseScreen.scale-1)*30), Layout.getInstance().height-5-(Layout.titleHeight+2*BaseScreen.padding));

				Game.boldFont.drawString(g, entry.name, 60+(currentIndicatorOffset<<1)+(BaseScreen.scale-1)*30, y+rowHeight/2-12*BaseScreen.scale, 0);

				if(entry.badgeIcon != -1)
				Icons.draw(g, entry.badgeIcon, 60+6*BaseScreen.scale+(currentIndicatorOffset<<1)+(BaseScreen.scale-1)*30+Game.boldFont.stringWidth(entry.name), y+rowHeight/2-12*BaseScreen.scale+BaseScreen.boldLineHeight/2, 3);

				// Offset reused: a status icon pushes the status text right by 12*scale, and both
				// move with the sideways scroll.
				currentIndicatorOffset = 0;
				if(entry.statusIcon != -1)
				{
					currentIndicatorOffset = 12*BaseScreen.scale;
					Icons.draw(g, entry.statusIcon, 60-textShift+(BaseScreen.scale-1)*30+6*BaseScreen.scale, y+rowHeight/2+3*BaseScreen.scale+BaseScreen.plainLineHeight/2, 3);
				}
				
				Game.plainFont.drawString(g, entry.status, 60-textShift+(BaseScreen.scale-1)*30+currentIndicatorOffset, y+rowHeight/2+3*BaseScreen.scale, 0);

				y+=rowHeight;
				g.translate(0, +Scroll.position);
			}
		}

		Indicator.getInstance().paint(g, Game.screenWidth-10*BaseScreen.scale-9-BaseScreen.scale);

		Game.drawOverlay(g);
		// Commands are painted last so they sit above the rows and overlay, through the theme or
		// the superclass.
		if(Theme.enabled)
		Theme.paintCommands(g, optionsCommand, actionCommand, closeCommand);
		else
		super.paint(g);
	}

	public final void paintBackdrop()
	{
		if(Theme.enabled&&Game.pointerMode != 0)
		Game.skin.drawCommands(optionsCommand, actionCommand, closeCommand);
		else
		super.paintBackdrop();
	}

	public final void release()
	{
		// Releases the screen behind too, then syncs the indicator with the final scroll position.
		if(previous != null)
		previous.release();
		Indicator.getInstance().update(Scroll.position, Scroll.limit);
	}

	private void open(Vector rows, ListScreen back)
	{
		// previous changes only when arriving from another screen, so reopening the list keeps its
		// original back target.
		if(Game.screen != getInstance())
		previous = back;
		
		switch(mode)
		{
			case MODE_FRIENDS:
			{
				busy = true;
				entryList = rows;
				// Close-dialog shows Background's last view; navigate clears busy, closes the
				// popup and opens navigator page 1; otherwise the list is entered if not already
				// showing.
				if(pendingAction == ACTION_CLOSE_DIALOG)
				{
					Background.show(Background.lastView);
				}
				else if(pendingAction == ACTION_NAVIGATE)
				{
					busy = false;
					Game.closePopup();
					Navigator.getInstance().open(1);
				}
				else if(Game.screen != this)
				enter();
				pendingAction = 0;
			}
			break;
		}
		entries = null;
		entries = rows;
		// Row objects need no preparation; friend entries are prepared and refreshed before being
		// drawn.
		if(mode != MODE_SCROLL)
		for (int i = 0; i < entries.size(); i++)
		{
			FriendEntry entry = (FriendEntry)entries.elementAt(i);
			entry.prepare();
			entry.refresh();
		}
		selected = 0;
		// Restores Back, which action 1 nulls when the list closes.
		closeCommand = command;
		drawFrame();
	}

	public final void reload(boolean pin)
	{
		mode = MODE_FRIENDS;
		// Without a friends list in memory the popup is closed and the Dialogs screen refreshed
		// instead.
		if(entryList == null)
		{
			Game.closePopup();
			Dialogs.getInstance().refresh();
		}
		else
		{
			previous = Game.screen;
			loadCached(cacheKey);
			if(Game.screen != this)
			enter();
		}
		if(pin)
		{
			returning = true;
			hint = new MenuCommand(CommandIds.ACTION, 4);
			// The pinned hint (code 4, the contact screen) becomes the soft-key action only in key
			// mode.
			if(Game.pointerMode == 0)
			actionCommand = (hint);
		}
	}
	
	/**
	 * Linear search by id returning null when absent; entryList must not be null.
	 */
	public static FriendEntry findEntry(int id)
	{
		int size = entryList.size();
		for (int i = 0; i < size; i++)
		{
			FriendEntry entry = (FriendEntry)entryList.elementAt(i);
			if(entry.id == id)
			return entry;
		}
		return null;
	}
	public final boolean loadCached(String cache)
	{
		byte[] data = (byte[])FriendList.cache.get(cache);
		// The loading indicator is hidden even when nothing is cached, in which case false is
		// returned.
		Game.hideLoading();
		if(data == null)
		return false;
		parseList(data, cache);
		return true;
	}

	public final void parseList(byte[] list, String cache)
	{
		Vector vector = null;
		ByteArrayInputStream bais = new ByteArrayInputStream(list);
		DataInputStream dis = new DataInputStream(bais);
		try
		{
			// Header: UTF title, int list id, byte type, byte flags, short count; an IOException,
			// for example from truncated bytes, is printed and the list is not opened.
			String listTitle = dis.readUTF();
			int listId = dis.readInt();
			byte listType = dis.readByte();
			byte listFlags = dis.readByte();
			short count = dis.readShort();
			vector = new Vector<>();

			// Type 0 holds Row records (short icon, UTF title, UTF text); any other type holds
			// friend records.
			if(listType == 0)
			{
				mode = MODE_SCROLL;
				for (int i = 0; i < count; i++)
				{
					Row entry = new Row();
					entry.icon = dis.readShort();
					entry.title = dis.readUTF();
					entry.text = dis.readUTF();
					// Text width is measured once here for the sideways scroll in paint.
					entry.textWidth = Game.plainFont.stringWidth(entry.text);
					vector.addElement(entry);
				}
			}
			else
			{
				mode = MODE_FACES;
				for (int i = 0; i < count; i++)
				{
					FriendEntry entry = new FriendEntry();
					entry.state = 0;
					// The item count is a signed byte, so values above 127 read as negative and
					// add no items.
					int itemCount = dis.readByte();
					entry.items = new Vector<>();
					for (int j = 0; j < itemCount; j++)
					{
						entry.addItem(new Id(dis.readShort()));
					}
					entry.id = dis.readInt();
					entry.nameIcon = dis.readShort();
					// Only friends list records carry badge and status icons; for other lists they
					// are not read.
					if(cache.equals(cacheKey))
					{
						entry.badgeIcon = dis.readShort();
						entry.statusIcon = dis.readShort();
					}
					entry.name = dis.readUTF();
					entry.status = dis.readUTF();
					vector.addElement(entry);
				}
			}

			String[] labels = null;
			byte[] codes = null;
			// Options follow the records as byte code plus UTF label pairs.
			byte optionCount = dis.readByte();
			if(optionCount > 0)
			{
				labels = new String[optionCount];
				codes = new byte[optionCount];
				for (int j = 0; j < optionCount; j++)
				{
					codes[j] = dis.readByte();
					labels[j] = dis.readUTF();
				}
			}

			if(cache.equals(cacheKey))
			{
				mode = MODE_FRIENDS;
				// Remembered so setFriendsMode can restore this title later.
				friendsTitle = listTitle;
			}

			getInstance().open(vector, Game.screen);
			title = listTitle;
			drawTitle();
			if(Game.screen != this)
			enter();

			// An options menu exists only when the list supplied options, which go to
			// DialogCallback with the list's id and flags.
			optionsCommand = null;
			if(optionCount > 0)
			optionsCommand = new MenuCommand(CommandIds.OPTIONS, new DialogCallback(this, cache, labels, listId, listFlags, codes));
			
			if(!returning)
			{
				// The friends list gets OPEN (code 0, select entry); other lists get a callback
				// carrying their id and flags.
				if(cache.equals(cacheKey))
				{
					hint = new MenuCommand(CommandIds.OPEN, 0);
					if(Game.pointerMode == 0)
					actionCommand = hint;
				}
				else if(!returning)
				{
					hint = new MenuCommand(CommandIds.ACTION, new ListCallback(this, listId, listFlags));
					if(Game.pointerMode == 0)
					actionCommand = hint;
				}
			}
			returning = false;
		}
		catch(IOException e)
		{e.printStackTrace();}
	}

	public final void handleAction(int i, int id)
	{
		// Codes: 0 selects the friend and shows Selection; 1 closes; 2 does nothing; 3 opens the
		// profile; 4 opens the contact screen.
		switch(i)
		{
			case 0:
			{
				if(selected >= 0 && selected < entries.size())
				{
					Entry entry = (FriendEntry)entries.elementAt(selected);
					Selection.getInstance().select(entry.id, entry.name);
					Selection.getInstance().show(previous);
				}
			}
			return;
			
			case 1:
			{
				actionCommand = null;
				closeCommand = null;
				optionsCommand = null;
				// Clearing entries and commands makes the list inert until the next open.
				entries = null;
				Game.cursor.active = false;

				if(previous == null)
				{
					Background.getInstance().enter();
					return;
				}
				previous.enter();
				return;
			}
			
			case 2:
			return;

			case 3:
			{
				if(selected >= 0 && selected < entries.size())
				{
					Entry entry = (FriendEntry)entries.elementAt(getInstance().selected);
					Navigator.getInstance().openProfile(entry.id);
					Game.closePopup();
				}
			}
			return;
			
			case 4:			
			// Indexes entryList rather than entries, so it uses the friends list even when another
			// list is shown.
			if(selected >= 0 && selected < entryList.size())
			{
				Game.closePopup();
				ContactScreen.getInstance().open(((FriendEntry)entryList.elementAt(selected)).id, true);
			}
			break;
		}
	}

	private MenuCommand hint;
	
	/**
	 * Code 3 makes the action open the selected entry's profile.
	 */
	public final void resetActionCommand()
	{
		hint = new MenuCommand(CommandIds.ACTION, 3);
		if(Game.pointerMode == 0)
		actionCommand = hint;
	}
	
	public final void delegateEvent(int i, int id)
	{
		switch(i)
		{
			case KEY_DIALOG: Dialogs.getInstance().refresh(); break;
			
			default:
		}
	}
	
	public static void clearCache()
	{
		// With entryList gone, reload falls back to refreshing Dialogs.
		FriendList.cache.remove(FriendList.cacheKey);
		entryList = null;
	}

	static boolean isReturning(FriendList list)
	{
		return list.returning;
	}
	
	/**
	 * Starting at -20 at 2 pixels per frame gives a 10-frame pause before text scrolls.
	 */
	private int scrollOffset = -20;

}
