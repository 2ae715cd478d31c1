package app;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

import app.main.Emulator;

public class TableTest {
   @Before
   public void connect() throws Exception {
      Link.start();
   }

   private static Seat seat(int i) {
      return (Seat)Table.seats.elementAt(i);
   }

   private static TableItem item(int id) {
      for(int i = 0; i < Table.items.size(); ++i) {
         if(((TableItem)Table.items.elementAt(i)).id == id) {
            return (TableItem)Table.items.elementAt(i);
         }
      }
      return null;
   }

   @Test
   public void tableAndRoomsComeAtLogin() {
      assertEquals(7, Table.number);
      assertEquals(4, Table.seats.size());
      assertEquals(5, seat(2).state);
      assertNotNull(item(301));
      assertEquals(1, Rooms.custom.size());
   }

   @Test
   public void seatsAreRefreshedAndResent() throws Exception {
      Sender.getInstance().resend(Table.number, 0);
      Link.expect("<- 41 resend table=7 seat=0");
      Sender.getInstance().refresh(Table.number, 1, 100);
      Emulator.waitFor(() -> seat(0).state == 1 && seat(1).marked);
      TableRequests.getInstance().sendOption(Table.number, 3);
      Link.expect("<- 42 sendOption table=7 code=3");
   }

   @Test
   public void editScreenAnswerClosesIt() throws Exception {
      item(301).execute();
      assertNotNull(Dialogs.current);
      Dialogs.getInstance().send(301, (byte)2, "hi");
      Link.expect("<- 61 dialog item=301 value=2 text=\"hi\"");
      Emulator.waitFor(() -> Dialogs.current == null);
      Dialogs.getInstance().send(302, 1004, "");
      Emulator.waitFor(() -> item(302) != null && item(302).owner == 1004);
   }
}
