/*
 * Runs a zone screen built on a tile map. load turns incoming data into World.tiles, World.cells,
 * an entrance point and placed objects, and the owner can then enter edit mode to repaint tiles or
 * to place, move, rotate and remove objects. Tile indices below the static floorTileCount count as
 * floor and all others as non-floor, while World.cells holds per-cell occupancy codes that
 * markTiles and clearObjectTiles rewrite as objects come and go. In edit mode onUpdate moves a
 * cursor by keys or taps, paintMap highlights allowed cells, and handleAction and delegateEvent
 * act on numeric command ids by opening popups, changing tiles or sending requests. savedTiles
 * keeps a copy of the map taken when tile editing starts, so the edit can be compared, sent or
 * rolled back.
 */
package app;

import app.main.Game;
import app.main.GameMidlet;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * One shared instance is used through getInstance. The static fields are shared with other classes
 * and are reset by cinitclone.
 */
public final class TileMapScreen extends ListScreen implements Callback {
    /**
     * Created lazily on the first getInstance call.
     */
    public static TileMapScreen instance;
    /**
     * Cursor position in whole tiles of 24 map pixels, so its cell index is cursorY * World.width
     * + cursorX.
     */
    private int cursorX;
    private int cursorY;
    /**
     * -1 when nothing is chosen. During tile editing it indexes tileTypes and the tile sheet;
     * while an object is placed or moved it indexes Icons.definitions.
     */
    private int selected = -1;
    private MenuCommand applyCommand;
    private MenuCommand finishCommand;
    private MenuCommand menuCommand;
    /**
     * Tile indices below this value are floor and the rest are non-floor. It is read from the
     * stored tile record or set by setTileImage.
     */
    public static short floorTileCount;
    public static boolean placingObject;
    /**
     * The zone's placed objects. Each one is also added to World.objects, and removeObject takes
     * it out of both lists.
     */
    private Vector objects;
    public byte zoneType = -1;
    /**
     * -1 while no tile is chosen, 0 when the chosen tile is non-floor and 1 when it is floor (set
     * in case 17 of delegateEvent).
     */
    private int tileMode = -1;
    /**
     * Index into objects of the object that follows the cursor, or -1 when none is being moved.
     */
    public int movingIndex = -1;
    /**
     * Compared with the player's id to decide between the owner's commands and a visitor's.
     */
    private int ownerId;
    public static boolean editMode;
    private TileType[] tileTypes;
    /**
     * Tile and type id of an object at the moment a move starts.
     */
    private TilePos moveOrigin;
    /**
     * Pixel point, worked out in load, where the player is put when leaving edit mode or after a
     * tile result.
     */
    private TilePos entrance;
    private TileSet tileSet;
    private Image handImage;
    /**
     * Tile where a tile was last painted, -1 for none. Choosing another tile in the picker sends
     * the cursor back there.
     */
    private int lastX = -1;
    private int lastY = -1;
    /**
     * Index 0 colours the highlights of allowed cells and index 1 the cursor box.
     */
    private int[] cursorColors = {1688583, 14744065};
    /**
     * Copy of World.tiles taken the first time the tile picker opens. It stays until case 51 or
     * onResult clears it, so reopening the picker keeps the first snapshot.
     */
    private short[] savedTiles;
    /**
     * Vertical bob of the hand image, stepped 0 to 5 on each edit-mode paint.
     */
    private int handOffset = 0;
    /**
     * The guest and member lists, with transferId and transferType, are stored so
     * refreshTransferPage can rebuild the grid menu.
     */
    private Vector members;
    private Vector guests;
    private int transferId;
    private byte transferType;

    static {
        Static.regClass(77);
        // cinitclone is public, so the statics can be reset again later with the same values.
        cinitclone();
    }

    public static void cinitclone() {
        floorTileCount = 0;
        placingObject = false;
        editMode = false;
    }

    /**
     * The first call also runs the constructor, which loads the hand image.
     */
    public static TileMapScreen getInstance() {
        if (instance == null) instance = new TileMapScreen();
        return instance;
    }

    /**
     * Commands are rebuilt on every show because ownerId can change with each load.
     */
    public final void onShow() {
        super.onShow();
        initCommands();
    }

    /**
     * Command ids 0, 1 and 2 are handled by handleAction as apply tile, finish the tile edit and
     * open the zone menu.
     */
    public TileMapScreen() {
        this.applyCommand = new MenuCommand(CommandIds.apply, 0);
        this.finishCommand = new MenuCommand(CommandIds.finish, 1);
        this.menuCommand = new MenuCommand(CommandIds.menu, 2);
        // The hand image has to be read between opening and closing the UI pack.
        Resources.open(CommandIds.uiPack);
        this.handImage = Resources.getImage("hand");
        Resources.close();
    }

    /**
     * The owner gets select on the left and the zone menu in the centre. A visitor gets only the
     * default command, in the centre in touch mode (pointerMode not 0) and on the left otherwise.
     */
    private void initCommands() {
        if (this.ownerId == GameMidlet.player.id) {
            // This sets the label on the shared default command object itself, so the new label
            // shows wherever that object is used.
            this.leftCommand = Background.getInstance().defaultCommand;
            this.leftCommand.label = CommandIds.select;
            this.centerCommand = this.menuCommand;
            return;
        }
        // The owner's menu goes when the same screen shows another's zone.
        this.centerCommand = null;
        if (Game.pointerMode != 0) {
            this.centerCommand = Background.getInstance().defaultCommand;
            return;
        }
        this.leftCommand = Background.getInstance().defaultCommand;
    }

    /**
     * Puts back the player actor that enterEditMode or centerCursor removed, places it at the
     * entrance, resets its step and centres the camera in scaled pixels.
     */
    private void returnToEntrance() {
        World.addActor(GameMidlet.player);
        GameMidlet.player.x = this.entrance.x;
        GameMidlet.player.y = this.entrance.y;
        GameMidlet.player.step = 0;
        Camera.getInstance().centerOn(this.entrance.x * scale, this.entrance.y * scale);
    }

    public final void onExit() {
        Background.getInstance().leave();
    }

    /**
     * Commands 3 and 4 open the object popup and end the edit. The cursor starts on the player's
     * tile, e.g. player x 130 gives tile 5, and the player actor is removed so only the hand
     * cursor shows.
     */
    private void enterEditMode() {
        this.leftCommand = new MenuCommand(CommandIds.select, 3);
        this.rightCommand = new MenuCommand(CommandIds.finish, 4);
        this.centerCommand = null;
        editMode = true;
        this.cursorX = GameMidlet.player.x / 24;
        this.cursorY = GameMidlet.player.y / 24;
        World.removeActor(GameMidlet.player);
    }

    /**
     * Like enterEditMode without touching commands; the tooltip is hidden first.
     */
    private void centerCursor() {
        Tooltip.hide();
        this.cursorX = GameMidlet.player.x / 24;
        this.cursorY = GameMidlet.player.y / 24;
        World.removeActor(GameMidlet.player);
    }

    /**
     * Lists every other player with status 0. Each command carries id 16 and i, the index into
     * World.players rather than into this menu, which is what case 16 of delegateEvent reads.
     */
    private static void showPlayerList() {
        Vector v = new Vector();
        for (int i = 0; i < World.players.size(); i++) {
            final Entry entry = (Entry) World.players.elementAt(i);
            if (entry.status == 0 && entry.id != GameMidlet.player.id) {
                v.addElement(new MenuCommand(entry.name, 16, i));
            }
        }
        PopupMenu.getInstance().show(v, 0);
    }

    /**
     * The snapshot is taken only once per edit, before any tile is changed. Tile types with both
     * price and currency -1 are left out, and the menu is shown only when at least one type is
     * listed.
     */
    private void showTilePicker() {
        centerCursor();
        if (this.savedTiles == null) {
            this.savedTiles = new short[World.tiles.length];
            for (int i = 0; i < World.tiles.length; i++) {
                this.savedTiles[i] = World.tiles[i];
            }
        }
        placingObject = false;
        this.leftCommand = this.applyCommand;
        this.rightCommand = this.finishCommand;
        this.centerCommand = new MenuCommand(CommandIds.select, 5);
        Vector v = new Vector();
        for (int i = 0; i < this.tileTypes.length; i++) {
            if (this.tileTypes[i].price != -1 || this.tileTypes[i].currency != -1) {
                v.addElement(new TileItem(this.tileTypes[i].name + "(" + Game.formatPrice(this.tileTypes[i].price, this.tileTypes[i].currency, true) + ")", i, i));
            }
        }
        if (v.size() > 0) {
            PopupMenu.getInstance().show(v, Game.pad, 27 * scale, 27 * scale);
        }
    }

    /**
     * Ends object or tile selection and restores commands. If edit mode removed the player actor,
     * it is put back at the entrance.
     */
    private void clearSelection() {
        this.movingIndex = -1;
        this.selected = -1;
        editMode = false;
        placingObject = false;
        initCommands();
        this.rightCommand = null;
        if (World.findActor(GameMidlet.player.id) == null) {
            returnToEntrance();
        }
    }

    /**
     * Builds one entry per category, the text before ':' in names of placeable definitions.
     * Example: 'Chairs:Red' and 'Chairs:Blue' give one 'Chairs' entry carrying the index of the
     * first; case 18 of delegateEvent reads that definition's prefix again.
     */
    private static void showObjectCategories() {
        Vector v = new Vector();
        for (int i = 0; i < Icons.definitions.size(); i++) {
            final ObjectDef def = (ObjectDef) Icons.definitions.elementAt(i);
            if (def.placement != 0) {
                final int separator = def.name.indexOf(":");
                if (separator != -1) {
                    boolean listed = false;
                    final String category = def.name.substring(0, separator);
                    for (int j = 0; j < v.size(); j++) {
                        if (((MenuCommand) v.elementAt(j)).label.equals(category)) {
                            listed = true;
                        }
                    }
                    if (!listed || v.size() == 0) {
                        v.addElement(new MenuCommand(category, 18, i));
                    }
                }
            }
        }
        PopupMenu.getInstance().show(v, 2);
    }

    /**
     * Lists every placeable definition whose name contains filter, shown without its category
     * prefix. The popup is square: width takes the widest of image width * scale + 40, name + 2
     * and price + 2, height is 70 * scale, and the larger wins. Example: image 30 at scale 2 gives
     * width 100, height 140, so both become 140.
     */
    private void showCategory(final String filter) {
        this.clearSelection();
        Vector v = new Vector();
        int width = 0;
        int height = 30;
        for (int i = 0; i < Icons.definitions.size(); i++) {
            final ObjectDef def = (ObjectDef) Icons.definitions.elementAt(i);
            final int match = def.name.indexOf(filter);
            if (def.placement != 0 && match != -1) {
                final String name = def.name.substring(def.name.indexOf(":") + 1);
                final String price = Game.formatPrice(def.price, def.currency, true);
                final ImageInfo image = Icons.images[def.image];
                if (image.width * scale > width) {
                    width = image.width * scale + 40;
                }
                height = 70 * scale;
                final int nameWidth = Game.font.stringWidth(name);
                if (nameWidth > width) {
                    width = nameWidth + 2;
                }
                final int priceWidth = Game.priceFont.stringWidth(price);
                if (priceWidth > width) {
                    width = priceWidth + 2;
                }
                v.addElement(new ObjectItem("", new CategoryItemAction(this, i, filter), def, height, price, name));
            }
        }
        if (v.size() > 0) {
            if (width > height) {
                height = width;
            } else {
                width = height;
            }
            PopupMenu.getInstance().show(v, Game.pad, width, height);
            // The close handler is set after show, so it belongs to this popup.
            PopupMenu.closeHandler = new CategoryCloseAction(this);
        }
    }

    /**
     * Returns true and shows a message when def cannot go on the cursor tile.
     */
    private boolean cannotPlace(final ObjectDef def) {
        // Objects other than placement 2 need the cursor cell and every footprint cell, offset
        // from the cursor, to be free floor (code 80).
        if (def.placement != 2) {
            if (World.cells[this.cursorY * World.width + this.cursorX] != 80) {
                Game.showMessage(CommandIds.cannotPlaceHere);
                return true;
            }
            for (int i = 0; i < def.footprint.size(); i++) {
                final TilePos offset = (TilePos) def.footprint.elementAt(i);
                if (World.cells[(this.cursorY + offset.y) * World.width + (this.cursorX + offset.x)] != 80) {
                    Game.showMessage(CommandIds.cannotPlaceHere);
                    return true;
                }
            }
            return false;
        }
        String message = "";
        // An object of the same type already on this tile blocks placement, except the object
        // being moved itself.
        for (int i = 0; i < this.objects.size(); i++) {
            final PlacedObject object = (PlacedObject) this.objects.elementAt(i);
            if (i != this.movingIndex && object.typeId == def.id && this.cursorX == object.x / 24 && this.cursorY == object.y / 24) {
                message = CommandIds.objectAlreadyHere;
                break;
            }
        }
        if (!message.equals("")) {
            Game.showMessage(message);
            return true;
        }
        if (def.placement == 2) {
            final int above = (this.cursorY - 1) * World.width + this.cursorX;
            // Needs a non-floor tile directly above and a floor tile at the cursor. On the top row
            // the index above is negative, e.g. cursorY 0 and width 10 give x - 10, so the top row
            // is rejected.
            if (above < 0 || World.tiles[above] < floorTileCount || World.tiles[this.cursorY * World.width + this.cursorX] >= floorTileCount) {
                Game.showMessage(CommandIds.needsWall);
                return true;
            }
        }
        return false;
    }

    /**
     * Adds the object to both lists, marks its cells and re-sorts World.objects.
     */
    public final void addObject(final PlacedObject object) {
        // needsShift adds one pixel to y; a tile-aligned y keeps the same y / 24, so tile lookups
        // do not change.
        if (needsShift(object)) {
            object.y++;
        }
        this.objects.addElement(object);
        World.objects.addElement(object);
        markTiles(object);
        World.sortObjects(World.objects);
    }

    /**
     * Outside edit mode only the scenery and the player are updated.
     */
    public final void onUpdate() {
        super.onUpdate();
        if (!editMode) {
            Game.scenery.update();
            GameMidlet.player.update();
            return;
        }
        boolean moved = false;
        // Only one direction is taken per update because of the else-if chain. The cursor steps
        // only when isFree is false for the target tile, then it is clamped to the map.
        if (Game.keyPressed(2)) {
            if (!isFree(this.cursorX, this.cursorY - 1)) {
                --this.cursorY;
            }
            if (this.cursorY < 0) {
                this.cursorY = 0;
            }
            moved = true;
        } else if (Game.keyPressed(4)) {
            if (!isFree(this.cursorX - 1, this.cursorY)) {
                --this.cursorX;
            }
            if (this.cursorX < 0) {
                this.cursorX = 0;
            }
            moved = true;
            // Facing changes only on left and right moves.
            GameMidlet.player.facing = Entry.faceLeft;
        } else if (Game.keyPressed(6)) {
            if (!isFree(this.cursorX + 1, this.cursorY)) {
                ++this.cursorX;
            }
            if (this.cursorX >= World.width) {
                this.cursorX = World.width - 1;
            }
            moved = true;
            GameMidlet.player.facing = 0;
        } else if (Game.keyPressed(8)) {
            if (!isFree(this.cursorX, this.cursorY + 1)) {
                ++this.cursorY;
            }
            if (this.cursorY >= World.height) {
                this.cursorY = World.height - 1;
            }
            moved = true;
        }
        // The tap point plus the camera offset is divided by the scaled tile size. Example: camera
        // x 100, pointerX 50, tileSize 24, scale 2 gives 150 / 48 = tile 3.
        if (Game.pointerTap) {
            final int tileX = (Camera.getInstance().x + Game.pointerX) / (World.tileSize * scale);
            final int tileY = (Camera.getInstance().y + Game.pointerY) / (World.tileSize * scale);
            // tapping the tile under the cursor again triggers the left command
            if (tileX == this.cursorX && tileY == this.cursorY && this.leftCommand != null) {
                this.leftCommand.execute();
            }
            this.cursorX = tileX;
            this.cursorY = tileY;
            moved = true;
            // Cleared so the same tap is not handled on the next update.
            Game.pointerTap = false;
        }
        if (moved) {
            // The player follows the cursor at the tile centre, 12 pixels in.
            GameMidlet.player.x = this.cursorX * 24 + 12;
            GameMidlet.player.y = this.cursorY * 24 + 12;
            // An object being moved snaps to the tile origin, and World.objects is re-sorted so
            // drawing order follows the new position.
            if (this.movingIndex != -1 && this.objects.size() > 0) {
                final Sprite moving = (PlacedObject) this.objects.elementAt(this.movingIndex);
                moving.x = this.cursorX * 24;
                moving.y = this.cursorY * 24;
                World.sortObjects(World.objects);
            }
        }
    }

    /**
     * True for the second-to-last tile of the sheet, for -1 and outside the map.
     */
    private static boolean isFree(final int x, final int y) {
        // The bounds tests come first, so the array is only indexed for cells inside the map.
        return x < 0 || y < 0 || x >= World.width || y >= World.height || World.tiles[y * World.width + x] == World.tileSheet.count - 2 || World.tiles[y * World.width + x] == -1;
    }

    public final void onPause() {
        Background.getInstance().onPause();
        // Sets the back command only when not editing, no right command is set and the background
        // has one.
        if (!editMode && !placingObject && this.rightCommand == null && Background.getInstance().rightCommand != null) {
            this.rightCommand = World.backCommand;
        }
    }

    public final void paint(final Graphics graphics) {
        paintMap(graphics);
        super.paint(graphics);
    }

    /**
     * Draws in layers: background, cell highlights and tile preview, the cursor box, foreground,
     * object preview and hand, tile label, then the overlay and labels. Highlights and the cursor
     * are skipped while a dialog is open.
     */
    public final void paintMap(final Graphics graphics) {
        Game.scenery.paintBackground(graphics);
        if (editMode && Game.dialog == null) {
            if (!placingObject && this.movingIndex == -1) {
                if (this.selected != -1) {
                    for (int i = 0; i < World.cells.length; ++i) {
                        // With tileMode 0 the non-floor tiles whose type is for sale are
                        // highlighted. With tileMode 1 all floor tiles are highlighted, which
                        // matches what case 0 of handleAction accepts.
                        if ((this.tileMode == 0 && World.tiles[i] >= floorTileCount && World.tiles[i] < this.tileTypes.length && (this.tileTypes[World.tiles[i]].currency != -1 || this.tileTypes[World.tiles[i]].price != -1)) || (this.tileMode == 1 && World.tiles[i] < floorTileCount)) {
                            // Highlights are inset by 2 and are 20 wide, so they sit inside the
                            // 24-pixel tile. Example: i 13 with width 10 gives x 74 and y 26
                            // before scaling.
                            this.drawCursor(graphics, 2 + i % World.width * 24, 2 + i / World.width * 24, 0, 20);
                        }
                    }
                    // Preview of the chosen tile on the cursor cell.
                    World.tileSheet.draw(this.selected, this.cursorX * 24 * scale, this.cursorY * 24 * scale, 0, 0, graphics);
                }
            } else if (this.selected != -1) {
                if (((ObjectDef) Icons.definitions.elementAt(this.selected)).placement == 2) {
                    for (int i = 0; i < World.tiles.length; ++i) {
                        // For wall objects every floor tile with a non-floor tile directly above
                        // is highlighted; i >= World.width skips the top row, which has no tile
                        // above.
                        if (i >= World.width && World.tiles[i] < floorTileCount && World.tiles[i - World.width] >= floorTileCount) {
                            this.drawCursor(graphics, 2 + i % World.width * 24, 2 + i / World.width * 24, 0, 20);
                        }
                    }
                } else {
                    for (int i = 0; i < World.cells.length; ++i) {
                        // Other objects highlight every free floor cell except the cursor's own.
                        if (World.cells[i] == 80 && (i % World.width != this.cursorX || i / World.width != this.cursorY)) {
                            this.drawCursor(graphics, 2 + i % World.width * 24, 2 + i / World.width * 24, 0, 20);
                        }
                    }
                }
            }
            // The full 24-pixel box in colour 1 marks the cursor.
            drawCursor(graphics, this.cursorX * 24, this.cursorY * 24, 1, 24);
        }
        Game.scenery.paintForeground(graphics);
        if (editMode) {
            if (placingObject && this.selected != -1) {
                final ObjectDef def = (ObjectDef) Icons.definitions.elementAt(this.selected);
                Icons.draw(graphics, def.image, (this.cursorX * 24 + def.offsetX) * scale, (this.cursorY * 24 + def.offsetY) * scale, 0);
            }
            if (Game.dialog == null) {
                // Anchored at its bottom centre on the tile centre, moved down by handOffset.
                graphics.drawImage(this.handImage, (this.cursorX * 24 + 12) * scale, (this.cursorY * 24 + this.handOffset) * scale, Graphics.HCENTER | Graphics.BOTTOM);
            }
            // A tileMode other than -1 means selected is a tileTypes index, so the name and price
            // are shown 40 pixels above the cursor tile.
            if (this.tileMode != -1) {
                Game.font.drawString(graphics, this.tileTypes[this.selected].name + "(" + Game.formatPrice(this.tileTypes[this.selected].price, this.tileTypes[this.selected].currency, true) + ")", (this.cursorX * 24 + 12) * scale, (this.cursorY * 24 - 40) * scale, 2);
            }
            // Stepped once per paint, so the bob speed follows the repaint rate.
            ++this.handOffset;
            if (this.handOffset > 5) {
                this.handOffset = 0;
            }
        }
        Game.drawOverlay(graphics);
        World.paintLabels(graphics);
    }

    /**
     * x, y and size are unscaled map pixels. The rectangle is drawn with (size - 1) * scale
     * because drawRect covers one pixel more than its width and height.
     */
    private void drawCursor(final Graphics graphics, final int x, final int y, final int color, final int size) {
        graphics.setColor(this.cursorColors[color]);
        graphics.drawRect(x * scale, y * scale, (size - 1) * scale, (size - 1) * scale);
    }

    /**
     * World.tiles and World.width are set first so the height can be derived, e.g. 120 tiles of
     * width 12 give 10 rows. tileSet must already be loaded, since its image is used to find exits
     * and to build the tile sheet.
     */
    public final void load(final byte zoneType, final int ownerId, final short[] tiles, final byte width, final Vector objects, final Vector actors) {
        this.zoneType = zoneType;
        this.ownerId = ownerId;
        this.objects = objects;
        World.width = width;
        World.height = (short) (tiles.length / width);
        World.tiles = tiles;
        if (this.zoneType == 4) {
            Game.scenery.setTheme(111);
        } else {
            Game.scenery.setTheme(68 + this.zoneType);
        }
        World.selectedActor = -1;
        int firstExit = -1;
        int exitCount = 0;
        // Columns are walked outer so each column's bottom tile can be tested once its cells are
        // marked.
        for (int x = 0; x < width; ++x) {
            for (int y = 0; y < World.height; ++y) {
                // 80 marks a free floor cell, 88 a blocked one
                if (World.tiles[y * width + x] < floorTileCount) {
                    World.cells[y * width + x] = 80;
                } else {
                    World.cells[y * width + x] = 88;
                }
            }
            // A bottom-row tile equal to the last row of the tile image is an exit: it takes the
            // tile above it, its cell becomes 21 and it is counted, with firstExit holding the
            // pixel x of the first one.
            if (World.tiles[(World.height - 1) * width + x] == this.tileSet.image.getHeight() / (24 * scale) - 1) {
                World.tiles[(World.height - 1) * width + x] = World.tiles[(World.height - 2) * width + x];
                World.cells[(World.height - 1) * width + x] = 21;
                ++exitCount;
                if (firstExit == -1) {
                    firstExit = x * 24;
                }
            }
        }
        // Zone type 4 also gets one fixed cell set and a decoration added.
        if (zoneType == 4) {
            World.cells[11 * World.width + 10] = 111;
            final Decoration decoration = new Decoration(1118, 252, 284);
            World.objects.addElement(decoration);
        }
        // The entrance is the middle of the exit run, 30 pixels above the bottom. Example: exits
        // in columns 4 and 5 give 96 + 2 * 24 / 2 = 120, and 10 rows give y 210.
        this.entrance = new TilePos(firstExit + exitCount * 24 / 2, World.height * 24 - 30);
        GameMidlet.player.x = this.entrance.x;
        GameMidlet.player.y = this.entrance.y;
        final Follower follower;
        if ((follower = World.findFollower(GameMidlet.player.id)) != null) {
            follower.setPosition(GameMidlet.player.x, GameMidlet.player.y);
            follower.stop();
        }
        Camera.getInstance().setScene(70 + this.zoneType);
        World.tileSheet = new TileSheet(this.tileSet.image, 24 * scale, 24 * scale);
        // Each actor keeps its starting point as home. The player's own entry is skipped because
        // the player object is handled separately.
        for (int k = 0; k < actors.size(); ++k) {
            final FriendEntry actor = (FriendEntry) actors.elementAt(k);
            actor.homeX = actor.x;
            actor.homeY = actor.y;
            if (actor.id != GameMidlet.player.id) {
                World.addActor(actor);
            }
        }
        // Objects at (0, 0) are treated as unplaced and put on the first free floor cell in row
        // order. Marking the cells inside the loop keeps the next unplaced object off the same
        // cell, and the new position is sent out.
        int lastPlacedX = 0;
        int lastPlacedY = 0;
        for (int i = 0; i < this.objects.size(); ++i) {
            final PlacedObject object = (PlacedObject) this.objects.elementAt(i);
            if (object.x == 0 && object.y == 0) {
                boolean placed = false;
                int cell = 0;
                while (cell < World.tiles.length) {
                    if (World.cells[cell] == 80) {
                        object.x = cell % World.width * 24;
                        object.y = cell / World.width * 24;
                        lastPlacedX = object.x;
                        lastPlacedY = object.y;
                        placed = true;
                        markTiles(object);
                        Navigator.getInstance().sendObject(object.typeId, 0, 0, object.x / 24, object.y / 24, object.rotation);
                        break;
                    }
                    ++cell;
                }
                // With no free cell left the object goes to the last position given out, or (0, 0)
                // if none was, and that position is still sent.
                if (!placed) {
                    object.x = lastPlacedX;
                    object.y = lastPlacedY;
                    Navigator.getInstance().sendObject(object.typeId, 0, 0, object.x / 24, object.y / 24, object.rotation);
                }
            }
            // Runs after positions are settled so the test uses the final tile.
            if (needsShift(object)) {
                object.y++;
            }
        }
        // After the background objects are cleared, every zone object is added to World.objects
        // and its cells are marked, then the list is sorted once.
        Background.clearObjects();
        final Vector placedObjects = this.objects;
        for (int i = 0; i < placedObjects.size(); ++i) {
            final PlacedObject object = (PlacedObject) placedObjects.elementAt(i);
            World.objects.addElement(object);
            markTiles(object);
        }
        World.sortObjects(World.objects);
        // Rebuilds the commands for this zone's owner.
        onShow();
        Game.hideLoading();
    }

    /**
     * True for a non-wall object on a floor tile under a non-floor tile. y >= 24 keeps the top row
     * out, so the index of the tile above is never negative.
     */
    private static boolean needsShift(final PlacedObject object) {
        return Icons.findDefinition(object.typeId).placement != 2 && object.y >= 24 && World.tiles[(object.y / 24 - 1) * World.width + object.x / 24] >= floorTileCount && World.tiles[object.y / 24 * World.width + object.x / 24] < floorTileCount;
    }

    /**
     * The record holds a short version, a short floor tile count and then the image bytes. It
     * returns null when the record is missing, leaving tileSet unchanged. On a read error the
     * exception is printed and the partly filled tileSet is still returned.
     */
    private TileSet loadTileSet() {
        final DataInputStream in;
        if ((in = Icons.openRecord("avatarTileMap")) == null) {
            return null;
        }
        this.tileSet = new TileSet();
        try {
            this.tileSet.version = in.readShort();
            floorTileCount = in.readShort();
            final byte[] array = new byte[in.available()];
            in.read(array);
            this.tileSet.image = Geometry.createImage(array);
            in.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return this.tileSet;
    }

    /**
     * Writes the same layout that loadTileSet reads, keeping the version already in tileSet, so
     * tileSet must exist; onZoneData creates it before asking for the image. Afterwards it either
     * joins a pending zone or ends the loading screen.
     */
    public final void setTileImage(final byte[] array, final int count) {
        floorTileCount = (short) count;
        this.tileSet.image = Geometry.createImage(array);
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final DataOutputStream dataOutputStream = new DataOutputStream(out);
        try {
            dataOutputStream.writeShort(this.tileSet.version);
            dataOutputStream.writeShort(count);
            dataOutputStream.write(array);
            Geometry.saveRecord("avatarTileMap", out.toByteArray());
            dataOutputStream.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (Background.pendingZone != -1) {
            Navigator.getInstance().joinZone(Background.pendingZone);
            Background.pendingZone = -1;
            return;
        }
        Game.hideLoading();
    }

    /**
     * n is a command id.
     */
    public final void handleAction(final int n, final int n2) {
        switch (n) {
            // Paints the selected tile on the cursor cell. It is refused when the current tile's
            // type is not for sale or when the floor kinds differ. Example: with floorTileCount
            // 10, selected 3 (floor) onto tile 12 (non-floor) is refused.
            case 0: {
                if (this.selected != -1) {
                    final int cell = this.cursorY * World.width + this.cursorX;
                    if (this.tileTypes[World.tiles[cell]].currency == -1 && this.tileTypes[World.tiles[cell]].price == -1) {
                        Game.showMessage(CommandIds.cannotPlaceHere);
                        return;
                    }
                    if ((this.selected < floorTileCount && World.tiles[cell] >= floorTileCount) || (this.selected >= floorTileCount && World.tiles[cell] < floorTileCount)) {
                        Game.showMessage(CommandIds.cannotPlaceHere);
                        return;
                    }
                    // The painted tile is remembered so the picker can return the cursor here.
                    this.lastX = this.cursorX;
                    this.lastY = this.cursorY;
                    World.tiles[this.cursorY * World.width + this.cursorX] = (short) this.selected;
                }
                return;
            }
            // savedTiles must have been filled by showTilePicker. The map is sent with mode 0 and
            // the loading screen shown only when some tile differs from the snapshot.
            case 1: {
                this.selected = -1;
                this.tileMode = -1;
                this.lastX = -1;
                this.lastY = -1;
                boolean changed = false;
                for (int i = 0; i < this.savedTiles.length; ++i) {
                    if (this.savedTiles[i] != World.tiles[i]) {
                        changed = true;
                        break;
                    }
                }
                if (changed) {
                    Navigator.getInstance().sendTiles(World.tiles, 0);
                    Game.showLoading();
                }
                this.returnToEntrance();
                editMode = false;
                this.initCommands();
                this.rightCommand = null;
                return;
            }
            case 2: {
                // Owner-only items come first and exit is always last; delegateEvent handles ids 1
                // to 5 as members request, decorate menu, player list, rename prompt and leave.
                final Vector v = new Vector();
                if (this.ownerId == GameMidlet.player.id) {
                    v.addElement(new MenuCommand(CommandIds.members, 1));
                    v.addElement(new MenuCommand(CommandIds.decorate, 2));
                    int idle = 0;
                    for (int i = 0; i < World.players.size(); ++i) {
                        if (((Sprite) World.players.elementAt(i)).status == 0) {
                            ++idle;
                        }
                    }
                    // The players entry appears only when more than one player has status 0.
                    if (idle > 1) {
                        v.addElement(new MenuCommand(CommandIds.players, 3));
                    }
                    v.addElement(new MenuCommand(CommandIds.rename, 4));
                }
                v.addElement(new MenuCommand(CommandIds.exit, 5));
                PopupMenu.getInstance().show(v, 0);
                return;
            }
            case 3: {
                final Vector vector;
                (vector = new Vector()).addElement(new MenuCommand(CommandIds.move, 11));
                vector.addElement(new MenuCommand(CommandIds.rotate, 12));
                vector.addElement(new MenuCommand(CommandIds.remove, 13));
                PopupMenu.getInstance().show(vector, 2);
                final PopupMenu menu;
                (menu = PopupMenu.getInstance()).x = this.cursorX * 24 * scale - Camera.getInstance().x - PopupMenu.getInstance().width / 2 + 12;
                menu.y = this.cursorY * 24 * scale - Camera.getInstance().y - PopupMenu.getInstance().height - 12;
                if (menu.x < 0) {
                    menu.x = 0;
                }
                if (menu.y < 0) {
                    menu.y = 0;
                }
                return;
            }
            case 4:
                this.clearSelection();
                return;
            case 5:
                this.showTilePicker();
                return;
            // Id 8 is the close command given to the options screen in delegateEvent.
            case 8: {
                Game.popup = null;
                return;
            }
            // Ids 50 and 51 are the yes and no answers on the page onResult shows for code 0: yes
            // sends the map again with mode 1, no puts the snapshot array back as World.tiles and
            // drops the snapshot.
            case 50:
                Navigator.getInstance().sendTiles(World.tiles, 1);
                Game.showLoading();
                return;
            case 51:
                World.tiles = this.savedTiles;
                this.savedTiles = null;
                MapCache.invalidate();
                return;
            // Id 53 is the confirm answer asked for in case 14 of delegateEvent.
            case 53:
                Lobby.getInstance().resetRoom(0);
                Game.showLoading();
                return;
            // Ids 100 and 101 come from the text prompts opened by case 4 of delegateEvent and by
            // openNotePrompt.
            case 100:
                Navigator.getInstance().sendMessage(Game.input.field.getText(), 0, 0);
                Game.hideLoading();
                return;
            case 101:
                Lobby.getInstance().sendNote(Game.input.field.getText());
                break;
            default:
                break;
        }
    }

    /**
     * Code 0 asks the user, through ids 50 and 51, whether to go on. Any other code shows s and
     * ends the edit; only code 2 also restores the snapshot, so other codes keep the edited tiles.
     */
    public final void onResult(final short n, final String s) {
        Game.hideLoading();
        if (n == 0) {
            final Vector vector;
            (vector = new Vector()).addElement(new MenuCommand(CommandIds.yes, 50));
            vector.addElement(new MenuCommand(CommandIds.no, 51));
            Game.showPage(s, vector);
            return;
        }
        Game.showMessage(s);
        if (n == 2) {
            World.tiles = this.savedTiles;
        }
        this.savedTiles = null;
        MapCache.invalidate();
        GameMidlet.player.x = this.entrance.x;
        GameMidlet.player.y = this.entrance.y;
        this.leftCommand = Background.getInstance().defaultCommand;
        Camera.getInstance().setScene(70 + this.zoneType);
    }

    /**
     * Stores the tile types requested in case 7 of delegateEvent and then opens the picker that
     * case could not open yet.
     */
    public final void setTileTypes(final TileType[] types) {
        this.tileTypes = types;
        this.showTilePicker();
        Game.hideLoading();
    }

    /**
     * The count includes target itself, so 1 means target is alone on its tile. Example: two
     * objects on tile (3, 4) give 2 and the cells stay as they are.
     */
    private void clearObjectTiles(final PlacedObject target) {
        int count = 0;
        for (int i = 0; i < this.objects.size(); ++i) {
            final Sprite object = (PlacedObject) this.objects.elementAt(i);
            if (object.x / 24 == target.x / 24 && object.y / 24 == target.y / 24) {
                ++count;
            }
        }
        // only free the cells when no other object shares this tile
        if (count == 1) {
            final ObjectDef def = Icons.findDefinition(target.typeId);
            for (int j = 0; j < def.footprint.size(); ++j) {
                final TilePos offset = (TilePos) def.footprint.elementAt(j);
                World.cells[(target.y / 24 + offset.y) * World.width + (target.x / 24 + offset.x)] = 80;
            }
        }
    }

    /**
     * target carries tile coordinates while stored objects hold pixels, so stored positions are
     * divided by 24 before comparing. The first object with the same tile and type is removed.
     */
    public final void removeObject(final PlacedObject target) {
        PlacedObject found = null;
        for (int i = 0; i < this.objects.size(); ++i) {
            final PlacedObject object = (PlacedObject) this.objects.elementAt(i);
            if (object.x / 24 == target.x && object.y / 24 == target.y && object.typeId == target.typeId) {
                found = object;
                break;
            }
        }
        // The cells are freed while the object is still counted on its tile.
        this.clearObjectTiles(found);
        World.objects.removeElement(found);
        this.objects.removeElement(found);
        MapCache.invalidate();
        Game.hideLoading();
    }

    /**
     * Layer 1 writes code 79, layer 2 writes 67 and any other layer writes 88, on every footprint
     * cell offset from the object's tile.
     */
    public static void markTiles(final PlacedObject object) {
        final ObjectDef def = Icons.findDefinition(object.typeId);
        int cellType = 88;
        if (def.layer == 1) {
            cellType = 79;
        } else if (def.layer == 2) {
            cellType = 67;
        }
        for (int i = 0; i < def.footprint.size(); ++i) {
            final TilePos offset = (TilePos) def.footprint.elementAt(i);
            World.cells[(object.y / 24 + offset.y) * World.width + (object.x / 24 + offset.x)] = (short) cellType;
        }
    }

    /**
     * With n 0 the player enters zone; any other n updates friend zones and opens the friend list.
     */
    public final void onZoneData(final int n, final int zone, final short version, final Vector vector) {
        if (n == 0) {
            GameMidlet.player.zone = (byte) zone;
            Background.getInstance().onShow();
            boolean ready;
            // A tile set already in memory counts as ready without a version check. One read from
            // the record is ready only when its version matches; otherwise the new version is kept
            // and the image is requested, so setTileImage finishes the load.
            if (this.tileSet == null) {
                this.loadTileSet();
                if (this.tileSet != null && version == this.tileSet.version) {
                    ready = true;
                } else {
                    if (this.tileSet == null) {
                        this.tileSet = new TileSet();
                        this.tileSet.version = version;
                    }
                    final Connection request;
                    (request = Navigator.getInstance()).begin((byte) -73);
                    request.send();
                    ready = false;
                }
            } else {
                ready = true;
            }
            // When ready, a pending zone is joined first; otherwise loading ends. Load state 1 is
            // set on both the ready and the waiting path.
            if (ready) {
                if (Background.pendingZone != -1) {
                    Navigator.getInstance().joinZone(Background.pendingZone);
                    Background.pendingZone = -1;
                    return;
                }
                Game.loadState = 1;
                Game.hideLoading();
                return;
            }
            Game.loadState = 1;
            return;
        }
        // Copies each incoming zone onto the matching known friend entry, then shows the friends
        // in this zone.
        for (int i = 0; i < vector.size(); ++i) {
            final FriendEntry friendEntry = (FriendEntry) vector.elementAt(i);
            final FriendEntry known = FriendList.findEntry(friendEntry.id);
            if (friendEntry != null && known != null) {
                known.zone = friendEntry.zone;
            }
        }
        Game.hideLoading();
        this.onInteract();
    }

    public final void onKeyPressed(final int n) {
        // KeyHandler sees the key before the list screen does.
        KeyHandler.getInstance().handleKey(n, this);
        super.onKeyPressed(n);
    }

    public final void sendChat(final String s) {
        // Blank or whitespace-only messages are not sent.
        if (s.trim().equals("")) {
            return;
        }
        ChatClient.getInstance().send(s);
    }

    /**
     * Three paths: with no friend list yet it is refreshed and this action is queued; with the
     * busy flag set the flag is cleared and the list requested again; otherwise friends whose zone
     * equals zoneType are shown.
     */
    public final void onInteract() {
        if (FriendList.entryList == null) {
            Game.showLoading();
            Dialogs.getInstance().refresh();
            FriendList.pendingAction = FriendList.ACTION_NAVIGATE;
            return;
        }
        if (FriendList.busy) {
            FriendList.busy = false;
            Game.showLoading();
            Navigator.getInstance().requestList(1);
            return;
        }
        final Vector v = new Vector();
        for (int i = 0; i < FriendList.entryList.size(); ++i) {
            final FriendEntry friendEntry;
            if ((friendEntry = (FriendEntry) FriendList.entryList.elementAt(i)).zone == this.zoneType) {
                v.addElement(friendEntry);
            }
        }
        // With nobody to show, a friend list already on screen goes back to its previous screen
        // before the message.
        if (v.size() == 0) {
            if (Game.screen == FriendList.getInstance()) {
                FriendList.getInstance().previous.enter();
            }
            Game.showMessage(CommandIds.noFriendsHere);
            return;
        }
        FriendList.getInstance().setFriendsMode();
        FriendList.getInstance().enter();
        FriendList.entries = v;
        FriendList.getInstance().drawFrame();
        FriendList.getInstance().resetActionCommand();
    }

    /**
     * found is the first object whose tile is under the cursor, or -1; cases 11 to 13 stop with a
     * message when it is -1.
     */
    public final void delegateEvent(final int n, final int n2) {
        int found = -1;
        for (int i = 0; i < this.objects.size(); ++i) {
            final Sprite object = (PlacedObject) this.objects.elementAt(i);
            if (object.x / 24 == this.cursorX && object.y / 24 == this.cursorY) {
                found = i;
                break;
            }
        }
        PlacedObject object = null;
        if (found != -1) {
            object = (PlacedObject) this.objects.elementAt(found);
        }
        switch (n) {
            case 1: {
                final Connection request;
                (request = Lobby.getInstance()).begin((byte) -87);
                request.send();
                return;
            }
            // Arrange is offered only when the zone has objects.
            case 2: {
                final Vector vector;
                (vector = new Vector()).addElement(new MenuCommand(CommandIds.objects, 6));
                vector.addElement(new MenuCommand(CommandIds.floor, 7));
                if (this.objects.size() > 0) {
                    vector.addElement(new MenuCommand(CommandIds.arrange, 8));
                }
                PopupMenu.getInstance().show(vector, 2);
                return;
            }
            case 3:
                showPlayerList();
                return;
            case 4:
                Game.input.show(CommandIds.namePrompt + ":", 100, 2);
                return;
            case 5:
                Background.getInstance().leave();
                return;
            case 6:
                showObjectCategories();
                return;
            // The tile types are fetched once and then reused for later openings.
            case 7:
                // Edit mode is set before the tile types arrive. setTileTypes opens the picker
                // when they do.
                editMode = true;
                if (this.tileTypes == null) {
                    Tooltip.hide();
                    final Connection request = Navigator.getInstance();
                    request.begin((byte) -43);
                    request.send();
                    Game.showLoading();
                    return;
                }
                showTilePicker();
                return;
            case 8:
                enterEditMode();
                return;
            // Starts a move: selected becomes the definitions index of the object's type, its
            // cells are freed so it does not block itself, and the left command becomes place.
            case 11:
                if (found == -1) {
                    Game.showMessage(CommandIds.noObjectHere);
                    return;
                }
                this.movingIndex = found;
                for (int i = 0; i < Icons.definitions.size(); ++i) {
                    if (((ObjectDef) Icons.definitions.elementAt(i)).id == object.typeId) {
                        this.selected = i;
                        break;
                    }
                }
                this.centerCommand = null;
                this.rightCommand = null;
                this.clearObjectTiles(object);
                this.moveOrigin = new TilePos(this.cursorX, this.cursorY, object.typeId);
                this.leftCommand = new MenuCommand(CommandIds.place, new PlaceObjectAction(this, object));
                return;
            // Rotation toggles between 0 and 2 and is sent with the cursor tile as both the old
            // and the new position.
            case 12:
                if (found == -1) {
                    Game.showMessage(CommandIds.noObjectHere);
                    return;
                }
                if (object.rotation == 0) {
                    object.rotation = 2;
                } else {
                    object.rotation = 0;
                }
                Navigator.getInstance().sendObject(object.typeId, this.cursorX, this.cursorY, this.cursorX, this.cursorY, object.rotation);
                return;
            case 13:
                if (found == -1) {
                    Game.showMessage(CommandIds.noObjectHere);
                    return;
                }
                Game.showConfirm(CommandIds.confirmDelete, new DeleteObjectAction(object));
                return;
            case 14:
                GridMenu.getInstance().goBack();
                Game.ask(CommandIds.confirmReset, 53);
                return;
            // Three checkboxes with the first one checked; close uses id 8.
            case 15: {
                final CheckBox[] array = new CheckBox[3];
                for (int i = 0; i < 3; ++i) {
                    array[i] = new CheckBox();
                    array[i].setStyle(2);
                }
                array[0].setChecked(true);
                final MenuCommand saveCommand = new MenuCommand(CommandIds.finish, new OptionsSaveAction(array));
                GridMenu.getInstance().goBack();
                OptionsScreen.getInstance().init(array, CommandIds.optionsTitle, CommandIds.optionsText, saveCommand);
                Game.popup = OptionsScreen.getInstance();
                OptionsScreen.getInstance().centerCommand = new MenuCommand(CommandIds.close, 8);
                return;
            }
            // n2 indexes World.players and is checked again because the list may have changed
            // since the menu was built.
            case 16:
                if (n2 < World.players.size()) {
                    final Entry entry = (Entry) World.players.elementAt(n2);
                    Navigator.getInstance().kick(entry.id);
                    return;
                }
                break;
            // Only i == n2 does anything, so this selects n2 when it is inside tileTypes. The
            // cursor returns to the last painted tile, and tileMode follows the tile's floor kind,
            // e.g. n2 4 with floorTileCount 10 gives 1.
            case 17:
                for (int i = 0; i < this.tileTypes.length; ++i) {
                    if (i == n2) {
                        if (this.lastX != -1) {
                            this.cursorX = this.lastX;
                            this.cursorY = this.lastY;
                            GameMidlet.player.x = this.lastX * 24;
                            GameMidlet.player.y = this.lastY * 24;
                            Camera.getInstance().centerOn(GameMidlet.player.x * scale, GameMidlet.player.y * scale);
                        }
                        this.selected = i;
                        if (this.selected < floorTileCount) {
                            this.tileMode = 1;
                        } else {
                            this.tileMode = 0;
                        }
                    }
                }
                return;
            // Opens the category named by the prefix of definition n2.
            case 18:
                for (int i = 0; i < Icons.definitions.size(); ++i) {
                    final ObjectDef def;
                    if (i == n2 && (def = (ObjectDef) Icons.definitions.elementAt(i)).placement != 0) {
                        final int separator = def.name.indexOf(":");
                        if (separator != -1) {
                            this.showCategory(def.name.substring(0, separator));
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Drops the stored player lists and sends action 21.
     */
    public final void onReset() {
        this.members = null;
        this.guests = null;
        ChatClient.getInstance().sendAction(21, 0);
        World.selectedActor = -1;
    }

    /**
     * The lists are stored before anything else so refreshTransferPage can rebuild from them. When
     * the overlay screen is current it stops after building the items and shows nothing.
     */
    public final void setPlayers(final Vector guests, final Vector members, final int transferId, final byte transferType) {
        this.guests = guests;
        this.members = members;
        this.transferId = transferId;
        this.transferType = transferType;
        final Vector guestItems = Background.buildList(guests, GameMidlet.player.id, 3);
        final Vector memberItems = Background.buildList(members, GameMidlet.player.id, 2);
        if (Game.screen == OverlayScreen.instance) {
            return;
        }
        GridMenu.getInstance().compact = true;
        // Page 0 holds guests and page 1 members, which is the order onTransferResult relies on.
        GridMenu.getInstance().loadPages(new String[] { CommandIds.guests, CommandIds.members }, new Vector[] { guestItems, memberItems }, null);
        final MenuCommand transferCommand = Background.getInstance().createTransferCommand(guests, 1, 1, false);
        final MenuCommand closeCommand = new MenuCommand(CommandIds.menu, new TransferCloseAction(members));
        GridMenu.getInstance().setFocusItem(transferCommand, 0);
        GridMenu.getInstance().setFocusItem(closeCommand, 1);
        // Entered only when not already showing, so a refresh keeps the current screen.
        if (Game.screen != GridMenu.getInstance()) {
            GridMenu.getInstance().enter();
        }
    }

    public static void openNotePrompt() {
        Game.input.show(CommandIds.namePrompt, 101, 2);
    }

    /**
     * On success the selected Id moves between lists: from guests to members on page 0, otherwise
     * from members to guests.
     */
    public final void onTransferResult(final boolean b, final String s) {
        if (!b) {
            Game.showMessage(s);
            return;
        }
        final int pageIndex = GridMenu.pageIndex;
        final int selectedIndex = GridMenu.selectedIndex;
        if (pageIndex == 0) {
            final Id id = (Id) this.guests.elementAt(selectedIndex);
            this.members.addElement(id);
            this.guests.removeElement(id);
        } else {
            final Id id = (Id) this.members.elementAt(selectedIndex);
            this.guests.addElement(id);
            this.members.removeElement(id);
        }
        this.refreshTransferPage();
        Game.hideLoading();
    }

    /**
     * Saves the page and selection, rebuilds the menu and restores them. A selection past the end
     * of the shrunken page goes to 0, e.g. index 2 on a page now holding 2 items.
     */
    public final void refreshTransferPage() {
        final int pageIndex = GridMenu.pageIndex;
        int selectedIndex = GridMenu.selectedIndex;
        GridMenu.getInstance().goBack();
        this.setPlayers(this.guests, this.members, this.transferId, this.transferType);
        GridMenu.pageIndex = pageIndex;
        GridMenu.getInstance().refreshPage();
        if (selectedIndex >= GridMenu.getInstance().pages[pageIndex].size()) {
            selectedIndex = 0;
        }
        GridMenu.selectedIndex = selectedIndex;
        GridMenu.getInstance().updateSelection();
        Game.cursor.setPosition(GridMenu.selectedIndex);
    }

    /**
     * Package-level static helpers from here on expose private state and methods of a screen to
     * other classes in the package.
     */
    static void recenter(TileMapScreen screen) {
        screen.centerCursor();
    }

    static int getLastX(TileMapScreen screen) {
        return screen.lastX;
    }

    static void setTileX(TileMapScreen screen, int x) {
        screen.cursorX = x;
    }

    static int getLastY(TileMapScreen screen) {
        return screen.lastY;
    }

    static void setTileY(TileMapScreen screen, int y) {
        screen.cursorY = y;
    }

    static void setSelected(TileMapScreen screen, int index) {
        screen.selected = index;
    }

    static int getTileX(TileMapScreen screen) {
        return screen.cursorX;
    }

    static void setLastX(TileMapScreen screen, int x) {
        screen.lastX = x;
    }

    static int getTileY(TileMapScreen screen) {
        return screen.cursorY;
    }

    static void setLastY(TileMapScreen screen, int y) {
        screen.lastY = y;
    }

    /**
     * The purchase dialog opens only when def can go on the cursor tile; otherwise cannotPlace has
     * already shown the reason.
     */
    static void offerPurchase(TileMapScreen screen, int index, String filter) {
        final ObjectDef def = (ObjectDef) Icons.definitions.elementAt(index);
        if (!screen.cannotPlace(def)) {
            Game.confirmPurchase(def.price, def.currency, new PurchaseConfirmAction(screen, def, filter), new PurchaseAlternateAction(screen, def, filter), new PurchaseCancelAction(screen));
        }
    }

    static void showCategories() {
        showObjectCategories();
    }

    static boolean isBlockedFor(TileMapScreen screen, ObjectDef def) {
        return screen.cannotPlace(def);
    }

    static TilePos getMoveOrigin(TileMapScreen screen) {
        return screen.moveOrigin;
    }

    /**
     * Gives package classes the same one-pixel shift test that load and addObject use.
     */
    static boolean shouldShift(PlacedObject object) {
        return needsShift(object);
    }

    static void enterEdit(TileMapScreen screen) {
        screen.enterEditMode();
    }

    static void showCategory(TileMapScreen screen, String filter) {
        screen.showCategory(filter);
    }

    static void resetSelection(TileMapScreen screen) {
        screen.clearSelection();
    }
}
