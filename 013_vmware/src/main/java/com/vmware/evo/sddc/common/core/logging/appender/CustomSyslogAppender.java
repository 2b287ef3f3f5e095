package com.vmware.evo.sddc.common.core.logging.appender;

import ch.qos.logback.classic.net.SyslogAppender;
import ch.qos.logback.core.net.SyslogOutputStream;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.net.UnknownHostException;

/**
 * Replaces the default syslog output stream with one that sends from a loopback-bound socket
 * instead of the socket the parent stream opens.
 */
public class CustomSyslogAppender extends SyslogAppender {

  @Override
  public SyslogOutputStream createOutputStream()
      throws UnknownHostException, SocketException {

    CustomSyslogOutputStream os = new CustomSyslogOutputStream(getSyslogHost(), getPort());
    return os;
  }

  public static class CustomSyslogOutputStream extends SyslogOutputStream {
    private final DatagramSocket socket;
    private final InetAddress address;
    private final int port;
    /**
     * Guards closeParentSocket so the reflective close runs at most once per stream; not
     * synchronized, so concurrent first writes may both attempt it.
     */
    private boolean closedParentSocket = false;

    public CustomSyslogOutputStream(String syslogHost, int port) throws UnknownHostException, SocketException {
      // The parent constructor still opens its own socket; it stays open until the first write or
      // close.
      super(syslogHost, port);
      this.address = InetAddress.getByName(syslogHost);
      this.port = port;

      // Send from a socket bound to the loopback address on an ephemeral port.
      InetAddress bindAddr = InetAddress.getByName("127.0.0.1");
      // Port 0 lets the system pick a free ephemeral port; a bind failure surfaces as
      // SocketException from the constructor.
      this.socket = new DatagramSocket(new InetSocketAddress(bindAddr, 0));
    }

    /**
     * Closes, only once, the socket created by the parent constructor (its "ds" field), so that
     * only the loopback-bound socket of this class stays open and is used for sending.
     * Failures are reported on standard error and otherwise ignored.
     */
    public void closeParentSocket() {
      try {
        if (this.closedParentSocket) {
          return;
        }
        this.closedParentSocket = true;
        Field socketField = SyslogOutputStream.class.getDeclaredField("ds");
        socketField.setAccessible(true);
        DatagramSocket badSocket = (DatagramSocket) socketField.get(this);
        if (badSocket != null && !badSocket.isClosed()) {
          badSocket.close();
        }
      } catch (Exception e) {
        // Reflection and security errors are only reported
        System.err.println("WARN: Failed to close parent wildcard socket in CustomSyslogAppender: " + e.getMessage());
      }
    }

    @Override
    public void write(byte[] byteArray, int offset, int len) throws IOException {
      try {
        // Closes the parent socket on the first write only
        this.closeParentSocket();

        // The destination is the address resolved once at construction, so a later DNS change is
        // not picked up.
        DatagramPacket packet = new DatagramPacket(byteArray, offset, len, address, port);
        if (socket != null) {
          socket.send(packet);
        }
      } catch (IOException ioe) {
        throw ioe;
      }
    }

    @Override
    public void flush() throws IOException {
      // No op
    }

    @Override
    public void close() {
      if (socket != null && !socket.isClosed()) {
        socket.close();
      }
      // Closing an already-closed socket is a no-op, so calling close after the parent socket was
      // closed reflectively does not fail.
      super.close();
    }
  }
}
