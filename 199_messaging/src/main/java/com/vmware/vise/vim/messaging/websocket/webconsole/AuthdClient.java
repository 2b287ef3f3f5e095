package com.vmware.vise.vim.messaging.websocket.webconsole;

import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.io.StreamUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.StringTokenizer;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;

/**
 * Runs one login to authd and returns the socket that then carries console data; an instance is
 * single-use and not thread-safe.
 */
public class AuthdClient {

   /**
    * authd host address
    */
   private String _host;
   /**
    * moId of the vm
    */
   private String _vmId;
   /**
    * authd host port
    */
   private int _port;
   /**
    * random base64 string sent to authd as the thumbprint
    */
   private String _rand;
   /**
    * communication socket between vcui and authd
    */
   private Socket _socket;
   /**
    * authd writer
    */
   private PrintWriter _out;
   /**
    * authd reader
    */
   private BufferedReader _in;
   /**
    * vmx file
    */
   private String _cfgFile;
   /**
    * ssl certificate finger print
    */
   private String _thumbprint;
   /**
    * flag for connected state of vcui and authd
    */
   private boolean _connected = false;
   /**
    * mks ticket
    */
   private String _ticket;
   /**
    * first ssl socket layered over socket
    */
   private Socket _sslSocket;
   /**
    * second ssl socket layered over socket
    */
   private Socket _sslSocket2;
   /**
    * socket factory to use in layering sockets
    */
   private SSLConnectionSocketFactory socketFactory;
   private static final Log _logger = LogFactory.getLog(AuthdClient.class);
   /**
    * thumbprint length in octets
    */
   private static final int THUMBPRINT_LENGTH = 12;

   /**
    * @param host
    *           , the authd host address
    * @param vmId
    *           , the moId of the vm
    * @param port
    *           , the port of the authd
    * @param cfgFile
    *           , the vmx config file datastore path
    * @param ticket
    *           , the mks ticket
    * @param thumbprint
    *           , the ssl certificate thumbprint
    */
   public AuthdClient(final String host, final String vmId, final int port,
         final String cfgFile, final String ticket, final String thumbprint) {

      // create ssl context with trust manager
      TrustManager[] trustManagers = new TrustManager[]{new ThumbprintTrustManager()};
      SSLContext sc;
      try {
         sc = SSLContext.getInstance("TLS");
         sc.init(null, trustManagers, new SecureRandom());
         // initiate the socket factory
         socketFactory = new SSLConnectionSocketFactory(sc,
               new SimpleVerifier());
      } catch (Exception e) {
         throw new AuthdException("Could not initialize the SSL context. "
               + e.getMessage());
      }
      // Changes the separator for the whole JVM, not just this client, so authd receives
      // CRLF-terminated lines from println.
      System.setProperty("line.separator", "\r\n");

      // init values
      _host = host;
      _vmId = vmId;
      _port = port;
      _cfgFile = cfgFile;
      _ticket = ticket;
      _thumbprint = thumbprint;

      _logger.info("[webconsole] Starting Authd client for vm " + _vmId);

   }

   /**
    * Try to login to authd at the given host and port and send config file path
    * and ticket to it.
    */
   @SuppressWarnings("resource")
   public Socket connect() throws IOException {

      // connect via normal socket
      _socket = new Socket(_host, _port);

      // get the writer and reader
      _out = new PrintWriter(
            new OutputStreamWriter(_socket.getOutputStream(), StandardCharsets.UTF_8), true);
      _in = new BufferedReader(new InputStreamReader(_socket.getInputStream(),
            StandardCharsets.UTF_8));

      // generate thumbprint string
      _rand = generateThumbprint();

      // read and respond to VMware daemon introductory message
      processAnswer(_in.readLine(), Authd.VMAD_WELCOME);
      // The order of reads must follow the handshake: WELCOME wraps the socket in TLS, so every
      // later line is read over the first TLS layer.
      processAnswer(_in.readLine(), Authd.VMAD_NEEDPASSWD);
      // read session is valid message
      processAnswer(_in.readLine(), Authd.VMAD_LOGINOK);
      // read thumbprint answer
      processAnswer(_in.readLine(), 200);
      // read connect answer, entering ssl mode
      processAnswer(_in.readLine(), 200);
      // send the generated thumbprint to authd to check with
      String outTmp = _rand;
      // Sent over the second TLS layer with no line terminator, unlike replies sent through
      // println.
      _out.write(outTmp);
      _out.flush();
      // now start reading ssl socket com now
      return _sslSocket2;

   }

   /**
    * Close the sockets and the associated streams between client and authd.
    *
    * @throws IOException
    */
   public void disconnect() throws IOException {
      // Closed from the outermost layer inward; each field is nulled so a repeated call does
      // nothing.
      if (_in != null) {
         StreamUtil.close(_in);
         _in = null;
      }
      if (_out != null) {
         StreamUtil.close(_out);
         _out = null;
      }
      if (_sslSocket2 != null) {
         StreamUtil.close(_sslSocket2);
         _sslSocket2 = null;
      }
      if (_sslSocket != null) {
         StreamUtil.close(_sslSocket);
         _sslSocket = null;
      }
      if (_socket != null) {
         StreamUtil.close(_socket);
         _socket = null;
      }

      _logger.info("[webconsole] Authd connection closed for vm " + _vmId);
   }

   /**
    * generate a random byte array encoded as base64 with length equal to
    * #THUMBPRINT_LENGTH
    *
    * @return generated thumbprint string
    * @see Base64#encodeBase64(byte[])
    */
   private String generateThumbprint() {
      // generate only one thumbprint
      byte[] input = new byte[AuthdClient.THUMBPRINT_LENGTH];
      SecureRandom r;
      try {
         r = SecureRandom.getInstance("SHA1PRNG");
      } catch (NoSuchAlgorithmException e) {
         throw new AuthdException("Unexpected error has occurred.", e);
      }
      r.nextBytes(input);
      // 12 random bytes encode to 16 Base64 characters with no padding.
      return new String(Base64.encodeBase64(input));
   }

   /**
    * Check the response from authd.
    *
    * @param answer
    *           , the response from authd
    * @param expected
    *           , the expected response from authd
    * @throws AuthdException
    *            , in case error occurred in the communication between client and
    *            authd
    */
   private void processAnswer(String answer, int expected)
                                                                        throws AuthdException {
      if (answer == null) {
         throw new AuthdException("Empty Authd answer");
      }
      // tokenize the response to get the code
      StringTokenizer tokenizer = new StringTokenizer(answer, " ");
      // Throws NumberFormatException for a non-numeric first token and NoSuchElementException for
      // a blank line; neither is an AuthdException.
      int code = Integer.parseInt(tokenizer.nextToken());
      if (code != expected) {
         throw new AuthdException(
               code >= Authd.VMAD_BADCOMMAND ? answer : "Unexpected Authd answer");
      }
      switch (code) {
         case Authd.VMAD_WELCOME:
            // reply to authd welcome message with the mks ticket
            wrapSocket();
            reply(Authd.VMAUTHD_USER_COMMAND + _ticket);
            break;
         case Authd.VMAD_NEEDPASSWD:
            // send the mks ticket as a password
            reply(Authd.VMAUTHD_PLAINTEXT_PASSWD_COMMAND + _ticket);
            break;
         case Authd.VMAD_LOGINOK:
            // send the generated thumbprint to authd
            _ticket = null;
            _logger.debug("authd login with ticket accepted.");

            reply(Authd.VMAUTHD_THUMBPRINT_COMMAND + _rand);
            break;
         case Authd.VMAD_OK:
            // Two replies carry code 200: the first triggers CONNECT, the second wraps the socket
            // for the data channel.
            if (!_connected) {
               // connect to authd
               reply(Authd.VMAUTHD_CONNECT_COMMAND + _cfgFile + " mks");
               _connected = true;
            } else {
               wrapSocket();
            }
            break;
         default:
            break;
      }
   }

   /**
    * layer the neutral socket with SSL context socket factory
    */
   private void wrapSocket() {
      try {
         // Layers on top of _socket each time, not on the previous TLS socket.
         Socket s = socketFactory.createLayeredSocket(_socket,
               _socket.getInetAddress().getHostAddress(), _socket.getPort(),
               null);
         s.setKeepAlive(true);
         // The first wrap fills _sslSocket and the second fills _sslSocket2; a third wrap would
         // overwrite _sslSocket2.
         if (_sslSocket == null) {
            _sslSocket = s;
         } else {
            _sslSocket2 = s;
         }
         // get new writer and reader
         _out = new PrintWriter(new OutputStreamWriter(s.getOutputStream(),
               StandardCharsets.UTF_8), true);
         _in = new BufferedReader(new InputStreamReader(s.getInputStream(),
               StandardCharsets.UTF_8));
      } catch (Exception e) {
         throw new AuthdException("Unexpected", e);
      }
   }

   /**
    * print the string response to the authd writer
    *
    * @param reply
    *           , the string that should be written
    */
   private void reply(final String reply) {
      // the ticket sent with USER and PASS must not reach the log
      if (reply.startsWith(Authd.VMAUTHD_USER_COMMAND)
            || reply.startsWith(Authd.VMAUTHD_PLAINTEXT_PASSWD_COMMAND)) {
         // With "USER abc" this logs "< USER ****".
         _logger.debug("< " + reply.substring(0, reply.indexOf(' ')) + " ****");
      } else {
         _logger.debug("< " + reply);
      }
      _out.println(reply);
   }

   /**
    * generate fingerprint from given certificate
    *
    * @param cert
    *           , the certificate to generate fingerprint form
    * @return the hex SHA-1 fingerprint of the certificate
    */
   public static String getThumbPrint(final X509Certificate cert) {
      try {
         MessageDigest md = MessageDigest.getInstance("SHA-1");
         byte[] der = cert.getEncoded();
         md.update(der);
         byte[] digest = md.digest();
         return hexify(digest);
      } catch (CertificateEncodingException | NoSuchAlgorithmException e) {
         throw new AuthdException("Unexpected", e);
      }
   }

   /**
    * Convert an array of bytes to its hex representation (without colons)
    *
    * @param bytes
    *           , the byte array to convert
    * @return hex representation of the bytes array
    */
   public static String hexify(final byte bytes[]) {

      char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8',
                          '9', 'a', 'b', 'c', 'd', 'e', 'f'};

      StringBuilder buf = new StringBuilder(bytes.length * 2);

      for (byte aByte : bytes) {
         // The mask is applied before the shift so sign extension of a negative byte cannot push
         // the index past 15; 0xAB gives "ab".
         buf.append(hexDigits[(aByte & 0xf0) >> 4]);
         buf.append(hexDigits[aByte & 0x0f]);
      }

      return buf.toString();
   }

   /**
    * Accepts the host when any resolved address of the peer matches any address of the requested
    * host; a failed lookup rejects it.
    */
   private static class SimpleVerifier implements HostnameVerifier {
      @Override
      public boolean verify(final String host, final SSLSession sess) {
         // the peer host and the requested host must resolve to
         // at least one common address
         String sockAddr = sess.getPeerHost();
         InetAddress[] sockAddrArr;
         InetAddress[] hostAddrArr;
         try {
            sockAddrArr = InetAddress.getAllByName(sockAddr);
            hostAddrArr = InetAddress.getAllByName(host);
         } catch (UnknownHostException e) {
            return false;
         }
         InetAddress[] retained = ArrayUtil.retainAll(sockAddrArr, hostAddrArr);
         return retained.length > 0;
      }

   }

   private class ThumbprintTrustManager implements X509TrustManager {

      @Override
      public X509Certificate[] getAcceptedIssuers() {
         // always return null.
         return null;
      }

      @Override
      public void checkClientTrusted(final X509Certificate[] certs,
            final String authType) {
         throw new RuntimeException("Not implemented.");
      }

      @Override
      public void checkServerTrusted(final X509Certificate[] certs,
            final String authType) {
         // Without a thumbprint the JVM default trust store decides.
         if (_thumbprint == null) {
            _logger.warn("No thumbprint checking is performed, using default certificate validation.");
            try {
               defaultTrustManager().checkServerTrusted(certs, authType);
            } catch (CertificateException e) {
               throw new AuthdException("[webconsole] vm: " + _vmId
                     + " server certificate in server " + _host
                     + " is not trusted", e);
            }
            return;
         }
         // Colons are stripped and letters lowered to match the hexify output, so "AB:CD" compares
         // equal to "abcd".
         String thumbprint = normalize(_thumbprint);
         boolean trusted = false;
         // One matching certificate in the chain is enough to accept it, if every certificate
         // before it is signed by its successor.
         for (int i = 0; i < certs.length; i++) {
            X509Certificate cert = certs[i];
            if (i > 0) {
               try {
                  certs[i - 1].verify(cert.getPublicKey());
               } catch (GeneralSecurityException e) {
                  break;
               }
            }
            String t = getThumbPrint(cert);
            if (thumbprint.equals(t)) {
               _logger.info("[webconsole] for vm: "
                     + _vmId
                     + " given thumbprint from MKS ticket matched with server certificates");
               trusted = true;
               break;
            }
         }
         if (!trusted) {
            String certsInfo = "";
            for (X509Certificate cert : certs) {
               String certInfo = cert.toString();
               _logger.error("[webconsole] vm " + _vmId + " with MKS thumbprint "
                     + thumbprint + " in server " + _host
                     + " does not match server thumbprint "
                     + getThumbPrint(cert));
               _logger.warn("[webconsole] certificate was " + certInfo);
               certsInfo += certInfo;
            }
            throw new AuthdException("[webconsole] vm: " + _vmId + " with MKS thumbprint "
                  + thumbprint + " in server " + _host
                  + " does not match server certificates " + certsInfo);
         }
      }

      private String normalize(String t) {
         return t.replaceAll(":", "").toLowerCase();
      }

      private X509TrustManager defaultTrustManager() {
         try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(
                  TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            for (TrustManager tm : tmf.getTrustManagers()) {
               if (tm instanceof X509TrustManager) {
                  return (X509TrustManager) tm;
               }
            }
         } catch (GeneralSecurityException e) {
            throw new AuthdException("Could not initialize the default trust manager.", e);
         }
         throw new AuthdException("No default X509 trust manager available.");
      }
   }
}
