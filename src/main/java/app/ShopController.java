package app;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import app.main.Game;

/**
 * The shop of a category. Its data fills offers (Purchase: item id, currency kind, price amount),
 * purchases (Purchase: item id and amount the player holds) and Catalog, and shows them in
 * GridMenu: page 0 the offers then the purchases, page 1 the items for sale, page 2 equipment.
 * Purchases and items for sale are bought through GridMenu's quantity picker: the first choice
 * opens it, choosing again buys the picked amount. An offer is bought once confirmed.
 */
public final class ShopController {
   public static Vector offers = new Vector();
   public static Vector purchases = new Vector();

   /**
    * The category data as the server sends it. Catalog.slots holds the picker's unit amounts of
    * the page 0 cells: a purchase's are its item's rates; offers are not picked.
    */
   public static void showCategory(String title, Vector offerList, Vector purchaseList, Vector items, Vector equipments) {
      offers = offerList;
      purchases = purchaseList;
      Catalog.items = items;
      Catalog.equipments = equipments;
      Catalog.slots = new Catalog.Slot[offers.size() + purchases.size()];
      Vector owned = new Vector();
      for(int i = 0; i < offers.size(); ++i) {
         Purchase offer = (Purchase)offers.elementAt(i);
         ShopItem item = findItem(offer.id);
         owned.addElement(new Cell(item.name, 10, i, offer.id, CommandIds.priceLabel + Game.formatPrice(offer.amount, offer.kind, true)));
      }
      // Purchase i sits at index offers.size() + i, which ShopCell.activate expects.
      for(int i = 0; i < purchases.size(); ++i) {
         Purchase purchase = (Purchase)purchases.elementAt(i);
         ShopItem item = findItem(purchase.id);
         Catalog.Slot slot = Catalog.slots[offers.size() + i] = new Catalog.Slot();
         slot.amounts[0] = item.buyRate;
         slot.amounts[1] = item.sellRate;
         owned.addElement(new ShopCell(item.name, i, item, i, purchase));
      }
      Vector sale = new Vector();
      for(int i = 0; i < items.size(); ++i) {
         ShopItem item = (ShopItem)items.elementAt(i);
         sale.addElement(new Cell(item.name, 9, i, item.id, CommandIds.priceLabel + Game.formatRange(item.buyRate, item.sellRate, true)));
      }
      Vector gear = new Vector();
      for(int i = 0; i < equipments.size(); ++i) {
         Equipment equipment = (Equipment)equipments.elementAt(i);
         gear.addElement(new Cell(equipment.name, 8, i, equipment.id, null));
      }
      Game.hideLoading();
      GridMenu menu = GridMenu.getInstance();
      if(Game.screen != menu) {
         menu.enter();
         Screens.shopScreen = GridMenu.activeScreen;
      }
      menu.loadPages(new String[]{title, Texts.mainLabels[5], CommandIds.LABEL_ITEM}, new Vector[]{owned, sale, gear}, null);
   }

   // The item with that id, or null when the catalog does not list it.
   public static ShopItem findItem(int id) {
      for(int i = 0; i < Catalog.items.size(); ++i) {
         ShopItem item = (ShopItem)Catalog.items.elementAt(i);
         if(item.id == id) {
            return item;
         }
      }
      return null;
   }

   // Closes what an earlier choice left open over the grid.
   public static void reset() {
      Game.closePopup();
      GridMenu.hasHint = false;
   }

   // mode 4 buys through the quantity picker; any other mode asks to buy one.
   public static void showItem(int id, int mode) {
      if(mode == 4) {
         pick(id);
         return;
      }
      ShopItem item = findItem(id);
      confirm(item.name + "\n" + CommandIds.priceLabel + Game.formatPrice(item.buyRate, 0, true), id, 1);
   }

   public static void showEquipment(Equipment equipment) {
      confirm(equipment.name, equipment.id, 1);
   }

   public static void showOffer(int id, int kind) {
      for(int i = 0; i < offers.size(); ++i) {
         Purchase offer = (Purchase)offers.elementAt(i);
         if(offer.id == id && offer.kind == kind) {
            confirm(findItem(id).name + "\n" + CommandIds.priceLabel + Game.formatPrice(offer.amount, kind, true), id, 1);
            return;
         }
      }
   }

   // An item the player holds: more of it is bought through the quantity picker.
   public static void showShopItem(int id, String name) {
      pick(id);
   }

   private static void pick(int id) {
      if(GridMenu.isEditing()) {
         int amount = GridMenu.getQuantity();
         GridMenu.getInstance().goBack();
         if(amount > 0) {
            purchase(id, amount);
         }
      } else {
         GridMenu.quantity = 1;
         GridMenu.startEditing();
      }
   }

   private static void confirm(String text, final int id, final int amount) {
      Game.showConfirm(text, new Action() {
         public void execute() {
            purchase(id, amount);
         }
      });
   }

   // Sends the purchase of amount of item id; the server answers with the category data again.
   public static void purchase(int id, int amount) {
      Game.showLoading();
      Session.getInstance().buy(id, amount);
   }

   /**
    * A grid cell of the shop: the item's icon, and its lines as messages once selected.
    */
   private static final class Cell extends MenuCommand {
      private final int icon;
      private final String price;

      Cell(String label, int actionId, int index, int icon, String price) {
         super(label, actionId, index);
         this.icon = icon;
         this.price = price;
      }

      public final void paint(Graphics g, int x, int y) {
         Icons.draw(g, this.icon, x + GridMenu.cellSize / 2, y + GridMenu.cellSize / 2, 3);
      }

      public final void activate() {
         if(GridMenu.needsRefresh && this.arg == GridMenu.selectedIndex) {
            GridMenu.clearMessages();
            GridMenu.addMessage(this.label);
            GridMenu.addMessage(this.price);
         }
      }
   }
}
