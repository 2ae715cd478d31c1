/*
 * Shared grid screen drawn over whatever screen was current when enter ran: that screen is kept in
 * activeScreen, and paint, updateAnimation and delegateEvent forward to it. loadPages installs the
 * pages and builds the per-page arrays, so it must run before input or painting. refreshPage then
 * works out the row counts and configures Game.cursor for the current page. handleInput moves
 * selectedIndex or the quantity and changes page through changePage. updateSelection picks
 * cursorItem and sets needsRefresh, so the next updateAnimation lets the selected cell rebuild the
 * shared messages list that paint shows below the grid or as a tooltip.
 */
package app;

import app.main.Game;
import app.main.GameMidlet;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Single shared grid screen drawn over the screen that was active on entry. Each page is a Vector
 * of MenuCommand cells laid out five per row. Editing mode replaces cell navigation with a 0 to 99
 * quantity picker.
 */
public final class GridMenu extends ListScreen {
    /**
     * Created lazily by getInstance; the constructor does not assign it.
     */
    public static GridMenu instance;
    public static String[] labels;
    public static int originX;
    public static int offsetY;
    public static int viewWidth;
    public static int viewHeight;
    public static int cellSize;
    public static int columns;
    public static int rows;
    public static int visibleRows;
    public static int rowHeight;
    public static int extraHeight;
    public static int pageIndex;
    /**
     * Set from pages.length in loadPages; changePage wraps pageIndex within it.
     */
    private int pageCount;
    /**
     * One Vector of MenuCommand per page; a null page draws its entry from headers instead of a
     * grid.
     */
    public Vector[] pages;
    /**
     * Indexed by page; used when a page is null or when selectedIndex lies past the page's cell
     * count.
     */
    private Vector headers;
    /**
     * One optional focus command per page, filled by setFocusItem and copied into focusItem on
     * each animation tick.
     */
    private MenuCommand[] focusItems;
    /**
     * A locked page gets a title line above the grid and is limited to two visible rows.
     */
    private boolean[] pageLocked;
    private String[] pageTitles;
    public static String hintText;
    /**
     * Flat cell index: row is selectedIndex / columns and column is selectedIndex % columns.
     */
    public static int selectedIndex;
    public static boolean editing;
    /**
     * Kept within 0 to 99 by moveQuantity, which wraps at both ends.
     */
    public static int quantity;
    /**
     * Either 0 or -cellSize / 2; subtracting it from the clip height lets the two-row view show an
     * extra half row.
     */
    public static int scrollAdjust;
    /**
     * Row entries rebuilt by the selected cell's activate and drawn by paint.
     */
    public static Vector messages;
    public static ListScreen activeScreen;
    /**
     * Starts at screenHeight + 50 in enter and is halved toward zero on each animation tick.
     */
    private int scrollVelocity;
    /**
     * Reset on each selection change; the tooltip is drawn only once Game.getTime() has moved past
     * it.
     */
    private int lastTime  = 0;
    public boolean compact = false;
    /**
     * While set, updateAnimation calls activate on the page's cells; clearMessages resets it, so
     * the rest of the cells skip that pass.
     */
    public static boolean needsRefresh;
    /**
     * Adds a money line above the grid and pushes the grid down by extraHeight.
     */
    public static boolean hasHint;
    /**
     * Set by pressing up on the top row; it hides the cursor frame, makes left and right change
     * page, and blocks moving up again.
     */
    public static boolean scrollLocked;
    public static int panelWidth;
    public static int panelHeight;
    public static String valueText;
    /**
     * Frame countdown (set to 5) passed to drawPanel so the left arrow can show a press;
     * rightFlash does the same for the right arrow.
     */
    private int leftFlash;
    private int rightFlash;
    private boolean hideCursor = false;
    /**
     * Fixed tooltip width, scaled like the other sizes.
     */
    private int tooltipWidth = 80 * BaseScreen.scale;

    static {
        Static.regClass(56);
        // Runs the reset at class load, so the static defaults exist before the first instance.
        cinitclone();
    }

    // Resets the static state to its initial values.
    public static void cinitclone() {
        columns = 5;
        visibleRows = 5;
        selectedIndex = 0;
        editing = false;
        quantity = 0;
        scrollAdjust = 0;
        messages = new Vector();
        needsRefresh = false;
        hasHint = false;
        scrollLocked = false;
        panelWidth = 0;
        valueText = "";
    }

    public static GridMenu getInstance() {
        if (instance == null) {
            instance = new GridMenu();
        }
        return instance;
    }

    /**
     * Records the current screen so goBack can return to it and paint can draw it underneath.
     * panelWidth is 86 on tier 0, or 86 + 40 * tier otherwise, e.g. 126 on tier 1.
     */
    public final void enter() {
        GridMenu.activeScreen = Game.screen;
        this.scrollVelocity = Game.screenHeight + 50;
        this.lastTime = Game.getTime();
        GridMenu.needsRefresh = true;
        GridMenu.panelWidth = 86;
        if (Game.tier != 0) {
            GridMenu.panelWidth = 86 + 40 * Game.tier;
        }
        GridMenu.hasHint = false;
        super.enter();
    }
    /**
     * Dispatches action codes from commands. Codes 8 to 11 bounds-check id against their list and
     * do nothing when it is out of range; codes 7 to 11 reset ShopController before showing the
     * chosen entry.
     */
    public final void handleAction(int action, int id){
        Equipment equipment;
        ShopItem shopItem;
        switch (action) {
            case 0:
                this.goBack();
                return;
            case 1:
                // Runs the selected cell's action only if the index falls within the page; an
                // index past the last cell does nothing.
                if (GridMenu.selectedIndex < this.pages[GridMenu.pageIndex].size()) {
                    ((MenuCommand)this.pages[GridMenu.pageIndex].elementAt(GridMenu.selectedIndex)).action.execute();
                    this.updateSelection();
                    return;
                }
                return;
            case 7:
                ShopController.reset();
                ShopController.showItem(id, 0);
                return;
            case 8:
                if (id < Catalog.equipments.size()) {
                    equipment = (Equipment)Catalog.equipments.elementAt(id);
                    ShopController.reset();
                    ShopController.showEquipment(equipment);
                    return;
                }
                return;
            case 9:
                if (id < Catalog.items.size()) {
                    shopItem = (ShopItem)Catalog.items.elementAt(id);
                    ShopController.reset();
                    ShopController.showItem(shopItem.id, 4);
                    return;
                }
                return;
            case 10:
                if (id < ShopController.offers.size()) {
                    Purchase purchase = (Purchase)ShopController.offers.elementAt(id);
                    ShopController.reset();
                    ShopController.showOffer(purchase.id, purchase.kind);
                    return;
                }
                return;
            case 11:
                if (id < ShopController.purchases.size()) {
                    shopItem = ShopController.findItem(((Purchase)ShopController.purchases.elementAt(id)).id);
                    ShopController.reset();
                    ShopController.showShopItem(shopItem.id, shopItem.name);
                    return;
                }
                return;
            case 12:
            case 13:
                return;
            case 15:

                // id indexes this two-entry table, so only 0 or 1 fit; the push is skipped only
                // when id is 0 and a key is pending.
                byte[] info = new byte[]{(byte)0,(byte)102};
                if (id != 0 || Keys.pendingKey == -1) {
                    Background.reset();
                    Background.push(info[id]);
                }

                GridMenu.getInstance().goBack();
                return;
            default:
                return;
        }
    }

    public final void delegateEvent(int action, int id) {
        activeScreen.delegateEvent(action, id);
    }

    /**
     * The first back press only leaves quantity editing; the next one hides the cursor and
     * re-enters the remembered screen.
     */
    public final void goBack() {
        if (editing) {
            editing = false;
        } else {
            Game.cursor.visible = false;
            this.compact = false;
            activeScreen.enter();
            if (Game.hasDialog) {
                // With a dialog present, key 25 restarts a Prompt at a nonzero stage (stage 2
                // moves to 3) and queues the shop screen; key 57 opens a fresh Prompt instead.
                if (Keys.key == 25) {
                    if (Prompt.stage != 0) {
                        Game.dialog = new Prompt();
                        if (Prompt.stage == 2) {
                            Prompt.stage = 3;
                        }

                        Game.dialog.start(Background.current);
                        GameMidlet.instance.nextScreen = Screens.shopScreen;
                    }
                } else if (Keys.key == 57) {
                    (Game.dialog = new Prompt()).open(Background.current);
                }
            }
        }
    }
    public final void initCells() {
        this.leftCommand = new MenuCommand(CommandIds.leftLabel, 0);
        this.cursorItem = new MenuCommand(CommandIds.rightLabel, 1);
    }
    /**
     * Picks the cell size: 30 * scale, 24 when contentWidth is under 150, and 35 on tier 1, which
     * overrides both. panelHeight for scale 1, tier 0 is 25 + 40 + 0 = 65; for scale 2, tier 0 it
     * is 0 + 40 + 10 = 50.
     */
    public GridMenu() {
        GridMenu.rowHeight = BaseScreen.lineHeight;
        GridMenu.cellSize = 30 * BaseScreen.scale;
        if (Game.contentWidth < 150) {
            GridMenu.cellSize = 24;
        }
        if (Game.tier == 1) {
            GridMenu.cellSize = 35;
        }
        layoutCells();
        initCells();
        GridMenu.panelHeight = 25 * (2 - BaseScreen.scale) + 40 * (Game.tier + 1) + 10 * (BaseScreen.scale - 1);
    }

    /**
     * The view is five cells wide plus borders and six cells tall. offsetY centres that height in
     * the screen area above the footer.
     */
    public static void layoutCells() {
        GridMenu.viewWidth = GridMenu.cellSize * 5 + 11 + BaseScreen.margin + 2;
        GridMenu.viewHeight = GridMenu.cellSize * 6 + 10 + BaseScreen.margin;
        // cellSize * 5 / 2 is half the grid width: screenWidth 240 with cellSize 30 gives 45.
        GridMenu.originX = Game.screenWidth / 2 - GridMenu.cellSize * 5 / 2;
        GridMenu.offsetY = (Game.screenHeight - ListScreen.footerHeight) / 2 - GridMenu.viewHeight / 2;
    }

    public static int getQuantity() {
        return GridMenu.quantity;
    }

    public static void startEditing() {
        editing = true;
        updateValueText();
    }

    public static boolean isEditing() {
        return GridMenu.editing;
    }

    /**
     * A null string is ignored; the text width is measured once and stored in the Row for the wrap
     * checks in paint.
     */
    public static void addMessage(String s) {
        if (s != null) {
            messages.addElement(new Row(s, Game.textMetrics.width(s)));
        }

    }

    /**
     * labels must hold at least as many entries as vecs, since each page's title is read from it
     * by index. The page, editing state and per-page arrays all start fresh here.
     */
    public final void loadPages(String[] labels, Vector[] vecs, Vector headers) {
        pageIndex =0;
        this.pages = vecs;
        this.focusItems = new MenuCommand[vecs.length];
        this.pageLocked = new boolean[vecs.length];
        this.pageTitles = new String[vecs.length];
        this.headers = headers;
        GridMenu.labels = labels;
        System.out.println("addElement: " + this.pages.length);
        this.pageCount = this.pages.length;
        GridMenu.editing = false;

        Layout.getInstance().setup(GridMenu.labels[pageIndex], GridMenu.viewWidth, GridMenu.viewHeight, this.pageCount);
        this.refreshPage();
    }

    /**
     * Row counts come from the cell count before the partial row is added. For 12 cells, rows is
     * 2, so visibleRows is 2 and rows becomes 3. For 15 cells, rows is 3, visibleRows is 5 and
     * rows is raised to 5. A null page gets one column and one cursor slot.
     */
    public final void refreshPage() {
        selectedIndex = 0;
        extraHeight = 0;
        if (hasHint || pageLocked[pageIndex]) {
            extraHeight = BaseScreen.lineHeight;
        }
        if (pages[pageIndex] != null) {
            rows = pages[pageIndex].size() / 5;
            if (rows < 3 || compact || hasHint || pageLocked[pageIndex]) {
                visibleRows = 2;
            } else {
                visibleRows = 5;
            }
            if  (pages[pageIndex].size() % 5 != 0) {
                ++rows;
            }
            if (rows < visibleRows) {
                rows = visibleRows;
            }
        }int count = 1;
        if (pages[pageIndex] == null) {
            columns = 1;
        } else {
            count = pages[pageIndex].size();
            columns = 5;
        }
        scrollAdjust = -cellSize / 2;
        if (visibleRows > 2 || hasHint || pageLocked[pageIndex]) {
            scrollAdjust = 0;
        }
        // The cursor's top includes extraHeight only when a hint or lock line is shown. The
        // viewport is 5 cells wide and visibleRows * cellSize - scrollAdjust tall, e.g. 75 for two
        // rows of 30.
        Game.cursor.setup(originX, Layout.getInstance().top + Layout.gap + BaseScreen.margin + ((hasHint || pageLocked[pageIndex]) ? extraHeight : 0), cellSize, cellSize, cellSize * columns, cellSize * rows, cellSize * 5, visibleRows * cellSize - scrollAdjust, count);
        updateSelection();
        Layout.getInstance().setTitle(labels[pageIndex],pageIndex);

    }

    public final void updateAnimation() {
        activeScreen.updateAnimation();
        if (scrollVelocity != 0) {
            // An arithmetic shift rounds toward minus infinity: 10 goes to 5, 2, 1, then 0. A
            // negative value would stop at -1, so that value is cleared below.
            scrollVelocity += -scrollVelocity >> 1;
        }
        if (scrollVelocity == -1) {
            scrollVelocity = 0;
        }
        if (pages[pageIndex] != null) {
            int size = pages[pageIndex].size();
            for (int i = 0; i < size; i++) {
                // Checked on each pass, so once the selected cell calls clearMessages the
                // remaining cells are skipped.
                if (GridMenu.needsRefresh) {
                    ((MenuCommand)pages[pageIndex].elementAt(i)).activate();
                }
            }
        }
        if (focusItems[pageIndex] != null) {
            this.focusItem = focusItems[pageIndex];
            return;
        }
        this.focusItem = null;
    }

    public static void loadStrings() {
        GameMidlet.firstKey = "frp1qr";
        TextKeys.secondKey = "frp2qr";
        Layout.layoutText = Game.transform(GameMidlet.firstKey, -2);
    }

    public final void setFocusItem(MenuCommand command, int slot) {
        focusItems[slot] = command;
    }


    public final void handleInput() {
        if (editing) {
            // Keys 4 and 6 step the quantity down or up and start a five-frame flash on that
            // arrow.
            if (Game.keyPressed(4)) {
                this.moveQuantity(-1);
                leftFlash = 5;
            } else if (Game.keyPressed(6)) {
                this.moveQuantity(1);
                rightFlash = 5;
            }
            // Taps in the content area are swallowed while editing, so they cannot select grid
            // cells behind the panel.
            if (Game.inRect(0, 0, Game.contentWidth, Game.screenHeight - Game.bottomBar)) {
                Game.pointerTap = false;
            }
            if (Game.pointerDown) {
                // Rebuilds the panel position the same way it is drawn: the cell below the
                // selection is centred, then x is clamped so the panel stays within contentWidth.
                int x = selectedIndex % columns * cellSize;
                int y = (selectedIndex / columns + 1) * cellSize;
                if (x + cellSize / 2 - panelWidth / 2 + originX + 5 < 0) {
                    x = -cellSize / 2 + panelWidth / 2 - originX - 5;
                } else if (x + cellSize / 2 - panelWidth / 2 + panelWidth > Game.contentWidth) {
                    x = Game.contentWidth - panelWidth - cellSize / 2 + panelWidth / 2;
                }
                x += originX;
                y += offsetY + Layout.gap + BaseScreen.margin;
                int h = (panelHeight - (BaseScreen.margin << 1)) / 4;
                y += BaseScreen.margin + 8;
                x += cellSize / 2 - 35 * (Game.tier + 1) / 2 - 2;
                x -= 10 + 10  * BaseScreen.scale;
                y += h / 2 + h + BaseScreen.fontHeight / 2;
                // The left button is at x and the right one is 35 * (tier + 1) further; a press in
                // the gap between them runs cursorItem's select to confirm.
                if (Game.inRect(x, y - 15  * BaseScreen.scale - 5, 20 + 20  * BaseScreen.scale, 30  * BaseScreen.scale)) {
                    this.moveQuantity(-1);
                    leftFlash = 5;
                } else if (Game.inRect(x + 35 * (Game.tier + 1), y - 15 * BaseScreen.scale - 5, 20 + 20 * BaseScreen.scale, 30  * BaseScreen.scale)) {
                    this.moveQuantity(1);
                    rightFlash = 5;
                } else if (Game.inRect(x + 20 + 20 * BaseScreen.scale, y - 15 * BaseScreen.scale - 5, x + 35 * (Game.tier + 1) - (x + 20 + 20 * BaseScreen.scale), 30 * BaseScreen.scale)) {
                    this.cursorItem.select();
                }
            }
            if (leftFlash > 0) {
                --leftFlash;
            }
            if (rightFlash > 0) {
                --rightFlash;
            }
        } else {
            if (Game.keyPressed(6)) {
                // Moving right past the last column, on a single-column page, or while
                // scroll-locked turns to the next page instead.
                if (selectedIndex % columns == columns - 1 || columns == 1|| scrollLocked) {
                    this.changePage(1);
                } else {
                    ++selectedIndex;
                }
                Game.cursor.moveTo(selectedIndex);
                this.updateSelection();
            } else if (Game.keyPressed(4)) {
                if (selectedIndex % columns == 0 || columns == 1|| scrollLocked) {
                    this.changePage(-1);
                } else {
                    --selectedIndex;
                }
                Game.cursor.moveTo(selectedIndex);
                this.updateSelection();
            } else if (Game.keyPressed(2)) {
                // Up from the top row sends action 4 to every other page tab and locks scrolling;
                // on lower rows it moves up one row.
                if (pages[pageIndex] != null && pages[pageIndex].size() > 0 &&!scrollLocked) {
                    if (selectedIndex / columns <= 0) {
                        for (int i = 0; i < pages.length; i++) {
                            if (i != pageIndex) {
                                Layout.getInstance().sendAction(4, i);
                            }
                        }
                        scrollLocked = true;
                    } else {
                        selectedIndex -= columns;
                    }
                }
                Game.cursor.moveTo(selectedIndex);
                this.updateSelection();
            } else if (Game.keyPressed(8)) {
                // Down first releases the lock and sends action 0 to the other tabs; otherwise it
                // moves down only if a further row exists.
                if (scrollLocked) {
                    scrollLocked = false;
                    for (int i = 0; i < pages.length; i++) {
                        if (i != pageIndex) {
                            Layout.getInstance().sendAction(0, i);
                        }
                    }

                } else if (columns > 1 && selectedIndex / columns + 1 < rows)  {
                    selectedIndex += columns;
                }
                Game.cursor.moveTo(selectedIndex);
                this.updateSelection();
            }
            int n;
            // A nonzero value from the tab bar is a page step for changePage.
            if (Game.pointerTap && (n = Layout.getInstance().pollAction()) != 0) {
                this.changePage(n);
                Game.pointerTap = false;
            }
            // A tap on a cell selects it; a second tap on it chooses it.
            if (Game.pointerTap && (n = Game.cursor.hit(Game.pointerX, Game.pointerY)) >= 0) {
                Game.pointerTap = false;
                Game.cursor.moveTo(n);
                this.setSelected(n, false);
            }
        }
        super.handleInput();
    }

    private void moveQuantity(int dir) {
        // Wraps both ways: 0 - 1 gives 99 and 99 + 1 gives 0. The value text is rebuilt for the
        // new amount.
        if ((quantity += dir) < 0) {
            quantity = 99;
        }
        if (quantity > 99) {
            quantity = 0;
        }
        this.updateSelection();
        updateValueText();
    }
    public final void setSelected(int index, boolean b) {
        if (editing) {
            return;
        }
        // Tapping the cell that is already selected runs its select; passing true only moves the
        // selection. Calls are ignored while editing.
        if (selectedIndex == index && cursorItem != null && !b) {
            this.cursorItem.select();
        }
        selectedIndex = index;
        this.updateSelection();
    }

    private static void updateValueText() {
        // Page 1 prices come from Catalog.items' buy and sell rates; other pages use the two
        // amounts of Catalog.slots. Either way selectedIndex must index that list.
        if (pageIndex == 1) {
            ShopItem shopItem;
            valueText = Game.formatRange((shopItem = (ShopItem)Catalog.items.elementAt(selectedIndex)).buyRate * GridMenu.quantity, shopItem.sellRate * GridMenu.quantity, true);
        } else {
            valueText = Game.formatRange(Catalog.slots[selectedIndex].amounts[0] * GridMenu.quantity, Catalog.slots[selectedIndex].amounts[1] * GridMenu.quantity, true);
        }
        // The width is text width + 16 + 30 * tier, with a floor of 86 * scale, but any nonzero
        // tier then forces 86 + 40 * tier, e.g. 166 on tier 2.
        if ((GridMenu.panelWidth = Game.textMetrics.width(GridMenu.valueText) + 16 + 30 * Game.tier) < 86 * BaseScreen.scale) {
            GridMenu.panelWidth = 86 * BaseScreen.scale;
        }
        if (Game.tier != 0) {
            GridMenu.panelWidth = 86 + 40 * Game.tier;
        }
    }

    public final void changePage(int n) {
        // Wraps only at the ends: with 3 pages, 2 + 1 gives 0 and 0 - 1 gives 2. refreshPage then
        // resets the selection to 0.
        if ((pageIndex += n) == pageCount) {
            pageIndex = 0;
        }
        if (pageIndex < 0) {
            pageIndex = pageCount - 1;
        }
        this.refreshPage();
    }

    public final void updateSelection() {
        MenuCommand item = null;
        // Takes the selected cell when one exists, otherwise the page's header. A null header
        // leaves the previous cursorItem in place.
        if (pages[pageIndex] != null && selectedIndex < pages[pageIndex].size()) {
            this.cursorItem = (MenuCommand)pages[pageIndex].elementAt(selectedIndex);
        }else if ((headers != null) &&(pageIndex <headers.size())) {
            item = (MenuCommand)headers.elementAt(pageIndex);
            if (item !=null)
                this.cursorItem = item;

        } else {
            this.cursorItem =null;
        }
        // Makes the next animation tick rebuild the messages, and restarts the tooltip delay.
        GridMenu.needsRefresh = true;
        this.lastTime = Game.getTime();
    }

    public final void setHideCursor(boolean flag) {
        this.hideCursor = flag;
    }

    public final void paint(Graphics g) {
        activeScreen.paintBackground(g);
        Game.drawOverlay(g);
        Layout.getInstance().paint(g);
        g.setColor(0);
        // From here on, drawing uses grid coordinates whose origin is the top-left of the first
        // cell.
        g.translate(originX, Layout.getInstance().top + Layout.gap + BaseScreen.margin);
        // With a hint, the money range is drawn first and the grid is shifted down by one line.
        if (hasHint) {
            String text = Game.formatRange(GameMidlet.instance.money[0], GameMidlet.instance.money[2], true);
            Game.font.drawText(g, text, 0, 0, 0);
            g.translate(0, extraHeight);
        }
        if (pages[pageIndex] != null) {
            if (pageLocked[pageIndex]) {
                Game.font.drawText(g, pageTitles[pageIndex], 0, 0, 0);
                g.translate(0, extraHeight);
            }
            // Clips to the visible rows, then scrolls by Scroll.scrollY, so boxes and items are
            // drawn at their unscrolled row positions.
            g.setClip(0, 0, 5 * cellSize, visibleRows * cellSize - scrollAdjust);
            g.translate(0, -Scroll.scrollY);
            for (int i = 0; i < rows * columns; ++i) {
                Layout.drawCellBox(g, cellSize * (i % columns), cellSize * (i / columns), cellSize, cellSize);
            }
            int stroke = 2293623;
            // The selection frame is inset 3 pixels and 5 pixels smaller than the cell; it is
            // hidden while scroll-locked.
            if (!hideCursor && !scrollLocked) {
                int frameX = 3 + selectedIndex % columns * cellSize;
                int frameY = selectedIndex / columns * cellSize + 3;
                Layout.drawFrame(frameX, frameY, cellSize - 5, cellSize - 5, stroke,g);
            }

            final int count = pages[pageIndex].size();
            int first;
            // Only cells from the first visible row through one row past the viewport are painted.
            // For scrollY 60, cellSize 30, 5 columns and 2 visible rows, that is indices 10 up to
            // 25, limited by the page size.
            if ((first = Scroll.scrollY / cellSize * columns) < 0) {
                first = 0;
            }
            int last;
            if ((last = Scroll.scrollY / cellSize * columns + (visibleRows + 1) * columns) > pages[pageIndex].size()) {
                last = pages[pageIndex].size();
            }
            for (int i = first; i < last && i < count; ++i) {
                MenuCommand item = (MenuCommand)pages[pageIndex].elementAt(i);
                item.paint(g, cellSize * (i % columns), cellSize * (i / columns));
            }
            // Undoes the scroll and applies the half-row adjustment, so the text below is placed
            // relative to the viewport rather than the content.
            g.translate(0, Scroll.scrollY - scrollAdjust);
            g.setClip(0, 0, viewWidth - 9, viewHeight);
            // The two-row view lists the messages under the grid. With a hint, a decoration is
            // drawn first and the text moves 60 * scale right, with 80 pixels kept clear.
            if (visibleRows == 2) {
                if (hasHint) {
                    g.translate(0, extraHeight);
                    g.setColor(10674392);
                    g.fillTriangle(30 * BaseScreen.scale, visibleRows * cellSize - ((BaseScreen.scale == 2) ? 10 : 0), 8 * BaseScreen.scale, visibleRows * cellSize + 40 * BaseScreen.scale, 30 * BaseScreen.scale + 22 * BaseScreen.scale, visibleRows * cellSize + 40 * BaseScreen.scale);
                    g.setColor(13364969);
                    g.fillArc(8 * BaseScreen.scale, visibleRows * cellSize + 40 * BaseScreen.scale - 10 * BaseScreen.scale, 44 * BaseScreen.scale, 20 * BaseScreen.scale, 0, 360);
                    Background.icon.draw(g, 30 * BaseScreen.scale, visibleRows * cellSize + 45 * BaseScreen.scale, false);
                    g.translate(60 * BaseScreen.scale, 0);
                }
               int iconRoom;

                if (messages != null && selectedIndex < pages[pageIndex].size()) {
                    iconRoom = (hasHint ? 80 : 0);
                    g.setClip(0, visibleRows * cellSize, viewWidth - iconRoom + 5, viewHeight);
                    for (int j = 0; j < messages.size(); ++j) {
                        Row msg = (Row)messages.elementAt(j);
                        int shift = 0;
                        // A line wider than the space left is wrapped; a non-negative indent from
                        // wrap shifts the text left by that amount.
                        if (msg.width > viewWidth + 5 - iconRoom) {
                            msg.wrap(viewWidth + 5 - iconRoom);
                            if (msg.indent >= 0) {
                                shift = msg.indent;
                            }
                        }
                        Game.font.drawText(g, msg.text, 2 - shift, visibleRows * cellSize + j * rowHeight, 0);
                    }
                }
            } else if (Game.getTime() - this.lastTime > 0 && !editing && messages != null && selectedIndex < pages[pageIndex].size()) {
                // The tooltip appears only after the delay, outside editing, and while the
                // selection is on a real cell. It is centred under the selected cell, flipped
                // above it if it would pass the screen bottom, and clamped to the top, left and
                // right edges.
                int tipX = selectedIndex % columns * cellSize - this.tooltipWidth / 2 + cellSize / 2;
                int tipY = (selectedIndex / columns + 1) * cellSize - Scroll.scrollY + 5;
                int tipHeight = messages.size() * BaseScreen.lineHeight + (BaseScreen.margin << 1) + 8;
                if (tipY + tipHeight + offsetY + 12 > Game.screenHeight) {
                    tipY -= tipHeight + cellSize + 10;
                }
                if (tipY + offsetY < 0) {
                    tipY = -offsetY;
                }
                if (tipX + originX + 5 + this.tooltipWidth > Game.contentWidth) {
                    tipX = Game.contentWidth - (originX + 5 + this.tooltipWidth);
                } else if (tipX + originX < 0) {
                    tipX = -originX;
                }
                g.setClip(tipX, tipY, this.tooltipWidth, tipHeight * BaseScreen.scale);
                Game.panels.drawTooltip(g, tipX, tipY, this.tooltipWidth, tipHeight, Layout.frameColors[2], Layout.frameColors[3], 1);
                int textX = tipX + BaseScreen.margin;
                int textY = tipY + (BaseScreen.margin - BaseScreen.lineHeight / 2);
                for (int line = 0; line < messages.size(); ++line) {
                    Row msg = (Row)messages.elementAt(line);
                    int shift = 0;
                    if (msg.width > this.tooltipWidth + 5) {
                        msg.wrap(this.tooltipWidth);
                        if (msg.indent >= 0) {
                            shift = msg.indent;
                        }
                    }
                    Game.font.drawText(g, msg.text, textX - shift, textY + 5 + line * rowHeight, 0);
                }
            }
            // The quantity panel is drawn over the grid at the cursor's Y position with the
            // current value text and arrow flashes.
            if (editing) {
                Game.drawOverlay(g);
                 g.translate(originX, Game.cursor.cursorY);
                 Game.panels.drawPanel(g, selectedIndex, columns, cellSize, GridMenu.panelWidth, GridMenu.panelHeight, pageIndex, GridMenu.quantity, GridMenu.valueText, leftFlash, rightFlash);
            }
        } else {
            // A null page shows only its header command, clipped to the view.
            g.setClip(-5, 0, viewWidth - 10, viewHeight);
            ( (MenuCommand)headers.elementAt(pageIndex)).paint(g, 0, 0);

        }
        // The base screen drawing is skipped while an active Prompt is not closing.
        if (Game.dialog == null || Prompt.closing ||  !Prompt.active) {
            super.paint(g);
        }
    }

    public static void clearMessages() {
        // Resetting the flag here stops the remaining cells in updateAnimation's loop from
        // rebuilding the list again.
        GridMenu.needsRefresh = false;
        messages.removeAllElements();
        if (GridMenu.editing) {
            updateValueText();
        }
    }
}
