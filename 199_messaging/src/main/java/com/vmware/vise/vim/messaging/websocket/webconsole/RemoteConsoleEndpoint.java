package com.vmware.vise.vim.messaging.websocket.webconsole;

import com.vmware.vise.security.UserSessionListener;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.ExceptionUtil;
import com.vmware.vise.util.concurrent.QueuingCachedThreadPool;
import com.vmware.vise.util.concurrent.ThreadPoolFactory;
import com.vmware.vise.util.concurrent.WorkerThreadFactory;
import com.vmware.vise.util.io.StreamUtil;
import com.vmware.vise.util.session.SessionUtil;

import java.io.IOException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;
import javax.websocket.CloseReason;
import javax.websocket.Endpoint;
import javax.websocket.EndpointConfig;
import javax.websocket.Session;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Responsible for accepting <tt>WebSocket</tt> client connections after establishing a
 * <tt>RawSocket</tt> connection with ESX host.
 */
public class RemoteConsoleEndpoint extends Endpoint implements UserSessionListener {

   private static final Log _logger = LogFactory.getLog(RemoteConsoleEndpoint.class);

   /**
    * This bounds the relay pool. Each open console runs one RelayTask.
    */
   private static final int MAX_CONNECTIONS = 300;

   private static final String TICKET = "ticket";
   private static final String HOST = "host";
   private static final String PORT = "port";
   private static final String CFG_FILE = "cfgFile";
   private static final String THUMBPRINT = "thumbprint";
   private static final String ENCODING = "encoding";
   private static final String VM_ID = "vmId";

   private final RemoteConsoleConnectionHolder _connectionHolder;
   private final Executor _executor;

   /**
    * Pass the instance of <tt>RemoteConsoleConnectionHolder</tt> that will be shared by all
    * instances of this <tt>Endpoint</tt> and the one that implements
    * <tt>UserSessionListener</tt>.
    * @param connectionHolder
    */
   public RemoteConsoleEndpoint(RemoteConsoleConnectionHolder connectionHolder) {
      // One holder is shared by every endpoint instance and by the session-end listener, so both
      // see the same registrations.
      _connectionHolder = connectionHolder;

      // Used for message relay tasks; queued tasks will be cancelled on time out
      _executor = ThreadPoolFactory.newQueingCachedThreadPool(
              MAX_CONNECTIONS,
              new WorkerThreadFactory("remote-console-message-pool"),
              2, TimeUnit.SECONDS,    // allow task to sit in the queue for 2 seconds
              1, TimeUnit.MINUTES,
              QueuingCachedThreadPool.TaskExpirationPolicy.CANCEL);
   }

   /**
    * Reads the request parameters according to their encoding. The encoding
    * depends on the <tt>ENCODING</tt> parameter
    * (see {@link RemoteConsoleEndpoint#ENCODING}). If required parameters are missing, an
    * exception will be thrown. Otherwise an authenticated ESX host socket connection will be
    * opened and if successfully established, appropriate handlers added to the underlying
    * <tt>Session</tt>.
    */
   @Override
   public void onOpen(Session session, EndpointConfig config) {

      Map<String, List<String>> requestParamsMap = session.getRequestParameterMap();
      validateRequiredParams(requestParamsMap, HOST, PORT, CFG_FILE, TICKET, THUMBPRINT, VM_ID);

      //read each request parameter according to its encoding
      String charsetName = getRequestParamValue(requestParamsMap,ENCODING);
      String host;
      String cfgFile;
      // When ENCODING is absent or anything other than "UTF-8", the values are taken to have been
      // read as ISO-8859-1 and are rebuilt from their bytes. For example, "é" sent as UTF-8 bytes
      // C3 A9 arrives as "Ã©", and re-decoding those two bytes as UTF-8 gives back "é".
      if (StandardCharsets.UTF_8.name().equals(charsetName)) {
         host = getRequestParamValue(requestParamsMap,HOST);
         cfgFile = getRequestParamValue(requestParamsMap,CFG_FILE);
      } else {
         // re-decode parameters that were read as ISO-8859-1 into UTF-8
         host = new String(getRequestParamValue(requestParamsMap, HOST)
                 .getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
         cfgFile = new String(getRequestParamValue(requestParamsMap, CFG_FILE)
                 .getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
      }

      host = sanitize(host);
      cfgFile = sanitize(cfgFile);
      String vmId = sanitize(getRequestParamValue(requestParamsMap,VM_ID));
      String portStr = sanitize(getRequestParamValue(requestParamsMap,PORT));
      // A blank port becomes -1. A non-numeric port throws NumberFormatException out of onOpen.
      int port = (portStr != null) ? Integer.parseInt(portStr) : -1;
      String ticket = sanitize(getRequestParamValue(requestParamsMap,TICKET));
      String thumbprint = sanitize(getRequestParamValue(requestParamsMap,THUMBPRINT));

      // Declared outside the try so the logout branch can close the socket.
      Socket socketToEsxHost = null;
      try {
         AuthdClient authdClient = createSocketConnection(host,vmId,port,cfgFile,ticket,thumbprint);
         socketToEsxHost = authdClient.connect();
         // The socket is opened before the session is registered, so a refused registration still
         // leaves a socket for the catch below to close.
         _connectionHolder.addWebSocketSession(session, authdClient);
         _logger.info("[webconsole] opened for vm -  "+vmId+" and the socket on which opened "+socketToEsxHost);

         // The negotiated subprotocol picks the handler: binary frames for SUB_PROTOCOL, text
         // frames otherwise. Both write to the same host socket stream.
         if (RemoteConsoleEndpointConfig.SUB_PROTOCOL.equals(session.getNegotiatedSubprotocol())) {
            session.addMessageHandler(new RemoteConsoleBinaryMessageHandler(
                    session, vmId, socketToEsxHost, socketToEsxHost.getOutputStream()));
         } else {
            session.addMessageHandler(new RemoteConsoleTextMessageHandler(socketToEsxHost.getOutputStream()));
         }

         //start the relay task
         _executor.execute(new RelayTask(socketToEsxHost, session));
      } catch (UnsupportedOperationException ue) {
         // onOpen triggered after client logout event - just close the socket
         StreamUtil.close(socketToEsxHost);

         // The HTTP session is read only to add client details to the warning.
         HttpSession httpSession = (HttpSession)config.getUserProperties().get("websockethttpsession");
         _logger.warn("Trying to open web console connection after logout was triggered. Socket: " +
                 socketToEsxHost + ". Client session info:" + SessionUtil.getSessionInfo(httpSession));
      } catch (IOException ioe) {
         // onOpen cannot declare checked exceptions, so I/O failures are rethrown unchecked.
         throw new RuntimeException(ioe);
      }
   }

   /**
    * {@inheritDoc}
    *
    * Makes sure all associated server side resources are released. AuthdClient
    * is removed from the user specific context and closed.
    */
   @Override
   public void onClose(Session session, CloseReason closeReason) {
      super.onClose(session, closeReason);
      // Removing the session from the holder before disconnecting means a client is released only
      // by the path that gets it back. A null result means there is nothing left to release.
      AuthdClient authdClient = _connectionHolder.removeWebSocketSession(session);
      if (authdClient == null) {
         return;
      }
      try {
         String vmId = sanitize(getRequestParamValue(session.getRequestParameterMap(),VM_ID));
         _logger.info("[webconsole] onclose called for vm -  "+vmId);
         authdClient.disconnect();
      } catch (IOException e) {
         _logger.error(
                 "[webconsole] An error occurred while calling the authdclient disconnect method ",
                 e);
      }
   }

   /**
    * {@inheritDoc}
    *
    * Makes sure all associated server side resources are released. AuthdClient
    * is removed from the user specific context and closed.
    */
   @Override
   public void onError(Session session, Throwable throwable) {
      // The throwable may be null, and in that case nothing is logged.
      if (throwable != null) {
         _logger.error("[webconsole] An error occurred and the throwable is " +
                 ExceptionUtil.getStackTrace(throwable));
      }
      // The error is logged first, and then the same cleanup as onClose follows.
      super.onError(session, throwable);
      AuthdClient authdClient = _connectionHolder.removeWebSocketSession(session);
      if (authdClient == null) {
         return;
      }
      try {
         String vmId = sanitize(getRequestParamValue(session.getRequestParameterMap(),VM_ID));
         _logger.info("[webconsole] onError called for vm -  "+vmId);
         authdClient.disconnect();
      } catch (IOException e) {
         _logger.error(
                 "[webconsole] An error occurred while calling the authdclient disconnect method ",
                 e);
      }
   }

   /**
    * Ensures that the given <tt>args</tt> are found in the <tt>requestParamsMap</tt> passed
    * @param requestParamsMap
    * @param args
    * @throws IllegalArgumentException when one or more <tt>args</tt> are not found in the
    * <tt>requestParamsMap</tt>
    */
   private void validateRequiredParams(Map<String,List<String>> requestParamsMap, String... args) {
      for (String arg : args) {
         // Only the key's presence is checked. An empty or blank value passes here and becomes
         // null after sanitize.
         if (!requestParamsMap.containsKey(arg)) {
            _logger.error("[webconsole]  Required parameter '" + arg + "' is missing.");
            throw new IllegalArgumentException(
                    "[webconsole]  Required parameter '" + arg + "' is missing.");
         }
      }
   }

   /**
    * Returns <code>null</code> for a null or blank string
    * @param s
    * @return the string if it is not blank, <code>null</code> otherwise
    */
   private String sanitize(String s) {
      // Whitespace-only input maps to null, but other input is returned untrimmed, so " host "
      // stays " host ".
      if (s == null || "".equals(s.trim())) {
         return null;
      }

      return s;
   }


   private static AuthdClient createSocketConnection(String host, String vmId, int port, String cfgFile, String mksTicket, String thumbprint) throws IOException {
      return new AuthdClient(host,vmId,port,cfgFile,mksTicket,thumbprint);
   }



   /**
    * Retrieves the value for the given request param name
    * @param requestParamsMap Map of request param name as the key and value is a list of values.
    * @return the first value for the request param, or <code>null</code> if there is none
    */
   private String getRequestParamValue(Map<String, List<String>> requestParamsMap, String paramName) {
      List<String> paramValuesList = requestParamsMap.get(paramName);
      if (ArrayUtil.isNullOrEmpty(paramValuesList)) {
         return null;
      }
      // Only the first value is used. Repeated parameters are ignored.
      return paramValuesList.get(0);
   }

   /**
    * Only session end needs handling. Nothing is tracked when a session starts.
    */
   @Override
   public void sessionStarted(HttpSessionEvent event, Locale locale) throws Exception {
      // ignore
   }

   @Override
   public void sessionEnded(HttpSessionEvent event) throws Exception {
      HttpSession httpSession = event.getSession();
      // Every web console client tied to the ending HTTP session is removed and disconnected, so
      // console sockets do not outlive the user session.
      Map<Session, AuthdClient> authdClients = _connectionHolder.removeAllWebSocketSessions(
              httpSession);
      if (authdClients != null) {
         for (AuthdClient authdClient : authdClients.values()) {
            authdClient.disconnect();
         }
      }
   }

}
