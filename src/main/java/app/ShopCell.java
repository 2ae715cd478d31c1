/*
 * Grid cell for a purchased shop item. paint centres the item's image in the cell. activate,
 * called by GridMenu.updateAnimation while needsRefresh is set, rebuilds GridMenu's message lines
 * when this cell is the selected one.
 */
package app;

import app.main.Game;

import javax.microedition.lcdui.Graphics;

public final class ShopCell extends MenuCommand {
    private final ShopItem item;
    private final int index;
    private final Purchase entry;

    ShopCell(String label, int stateId, ShopItem shopItem, int index, Purchase entry) {
        super(label, 11, stateId);
        this.item = shopItem;
        this.index = index;
        this.entry = entry;
    }

    public final void paint(Graphics g, int x, int y) {
        this.item.draw(g, x + GridMenu.cellSize / 2, y + GridMenu.cellSize / 2);
    }

    public final void activate() {
        // index counts from after the offers, so with 3 offers, index 0 matches selectedIndex 3.
        // clearMessages also resets needsRefresh, so only this cell rebuilds the list.
        if ((GridMenu.needsRefresh) && (index == (GridMenu.selectedIndex - ShopController.offers.size())) ) {
            GridMenu.clearMessages();
            GridMenu.addMessage(this.item.name);
            GridMenu.addMessage(CommandIds.quantityLabel + this.entry.amount);
            // The sell rate is used when it is positive, otherwise the buy rate; with neither, no
            // price line is added.
            if (this.item.sellRate > 0) {
                GridMenu.addMessage(CommandIds.priceLabel + Game.formatPrice(this.entry.amount * this.item.sellRate) + CommandIds.currencySuffix);
            } else if (this.item.buyRate > 0) {
                GridMenu.addMessage(CommandIds.priceLabel + Game.formatPrice(this.entry.amount * this.item.buyRate) + CommandIds.currencySuffix);
            }
            GridMenu.addMessage(Background.getMessage());
        }
    }
}
