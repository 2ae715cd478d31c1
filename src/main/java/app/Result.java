package app;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

/**
 * One message from the server as the reader hands it to a ResultListener: its command and its
 * body, with a stream to read the body's fields in order.
 */
public final class Result {
   public byte command;
   public DataInputStream in;

   public Result(byte command, byte[] data) {
      this.command = command;
      this.in = new DataInputStream(new ByteArrayInputStream(data));
   }
}
