package app;

import javax.microedition.rms.RecordStore;

/**
 * Values kept on the device: each key is a record store holding one record.
 */
public final class Storage {
   public static RecordStore store;
   public static String storeName;
   public static boolean open;
   public static int recordCount;
   public static Object buffer, input, output, keys, values, cache;
   public static int size;

   // The stored bytes, or null when nothing is stored under key.
   public static byte[] read(String key) {
      try {
         RecordStore rs = RecordStore.openRecordStore(key, false);
         try {
            return rs.getNumRecords() > 0 ? rs.getRecord(1) : null;
         } finally {
            rs.closeRecordStore();
         }
      } catch (Exception e) {
         return null;
      }
   }

   public static void write(String key, byte[] data) {
      try {
         RecordStore rs = RecordStore.openRecordStore(key, true);
         if(rs.getNumRecords() == 0) {
            rs.addRecord(data, 0, data.length);
         } else {
            rs.setRecord(1, data, 0, data.length);
         }
         rs.closeRecordStore();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public static void delete(String key) {
      try {
         RecordStore.deleteRecordStore(key);
      } catch (Exception e) {
         // Nothing was stored under key.
      }
   }

   public static void cinitclone() {
      store = null;
   }

   static {
      Static.regClass(36);
      cinitclone();
   }
}
