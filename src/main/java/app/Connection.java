package app;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

import app.main.GameMidlet;

/**
 * One message to the game server: begin(command), the field writers, then send(). Every
 * Connection writes to the one socket that Session opens. On the wire, both ways, a message is a
 * short length (the command byte and the body), the command byte, then the body as written by
 * DataOutputStream.
 */
public class Connection {
   private static StreamConnection link;
   private static DataInputStream in;
   private static DataOutputStream out;
   private ByteArrayOutputStream buffer;
   private DataOutputStream body;
   private byte command;

   /**
    * host:port of the server: the MIDlet property "server", else the system property
    * "game.server", else this machine on port 7070.
    */
   public static String address() {
      String address = GameMidlet.instance.getAppProperty("server");
      if(address == null) {
         address = System.getProperty("game.server");
      }
      return address != null ? address : "localhost:7070";
   }

   // Opens the socket; the stream returned is what the reader reads.
   static DataInputStream open() throws IOException {
      StreamConnection opened = (StreamConnection)Connector.open("socket://" + address());
      synchronized(Connection.class) {
         link = opened;
         in = opened.openDataInputStream();
         out = opened.openDataOutputStream();
         return in;
      }
   }

   // True while stream is the one of the open socket (not closed, not replaced).
   static synchronized boolean current(DataInputStream stream) {
      return stream == in;
   }

   static void shut() {
      synchronized(Connection.class) {
         try {
            if(out != null) {
               out.close();
            }
            if(in != null) {
               in.close();
            }
            if(link != null) {
               link.close();
            }
         } catch(IOException e) {
            ;
         }
         out = null;
         in = null;
         link = null;
      }
   }

   // Blocks until the next message from the server has come in whole.
   static Result receive(DataInputStream stream) throws IOException {
      int length = stream.readUnsignedShort();
      byte command = stream.readByte();
      byte[] data = new byte[length - 1];
      stream.readFully(data);
      return new Result(command, data);
   }

   // Starts a new message; whatever was written since the last begin is dropped.
   public final void begin(byte command) {
      this.command = command;
      this.buffer = new ByteArrayOutputStream();
      this.body = new DataOutputStream(this.buffer);
   }

   public final void writeByte(int value) {
      try {
         this.body.writeByte(value);
      } catch(IOException e) {
         ;
      }
   }

   public final void writeShort(int value) {
      try {
         this.body.writeShort(value);
      } catch(IOException e) {
         ;
      }
   }

   public final void writeInt(int value) {
      try {
         this.body.writeInt(value);
      } catch(IOException e) {
         ;
      }
   }

   public final void writeUTF(String value) {
      try {
         this.body.writeUTF(value);
      } catch(IOException e) {
         ;
      }
   }

   /**
    * Sends the message begun last. With no connection nothing is sent; a failed write closes the
    * link, and the reader then reports it lost.
    */
   public final void send() {
      byte[] data = this.buffer.toByteArray();
      synchronized(Connection.class) {
         if(out == null) {
            return;
         }
         try {
            out.writeShort(data.length + 1);
            out.writeByte(this.command);
            out.write(data);
            out.flush();
         } catch(IOException e) {
            // Closing the input ends the reader's wait, and the reader reports the link lost.
            try {
               in.close();
            } catch(IOException x) {
               ;
            }
         }
      }
   }
}
