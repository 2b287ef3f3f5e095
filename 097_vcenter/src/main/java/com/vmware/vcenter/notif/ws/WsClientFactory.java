package com.vmware.vcenter.notif.ws;

import com.vmware.vcenter.apigw.config.ServiceConfiguration;
import com.vmware.vcenter.apigw.net.ssl.SSLContextExSupplier;
import com.vmware.vcenter.apigw.route.RoutingDestination;
import com.vmware.vcenter.apigw.route.RoutingTable;
import com.vmware.vcenter.apigw.security.SecurityUtil;
import com.vmware.vcenter.apigw.session.backend.BackendSecurityContextManager;
import com.vmware.vcenter.apigw.session.backend.BackendSession;
import com.vmware.vcenter.notif.channel.HeartbeatTrackerFactory;
import com.vmware.vcenter.notif.channel.ReceiverChannelPoolImpl;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Supplier;

import javax.annotation.Nonnull;
import javax.net.ssl.SSLContext;
import javax.websocket.ClientEndpointConfig;
import javax.websocket.CloseReason;
import javax.websocket.DeploymentException;
import javax.websocket.Endpoint;
import javax.websocket.Session;
import javax.websocket.WebSocketContainer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Factory class that encapsulates the details of creating and opening a WebSocket channel to an endpoint.
 */
public final class WsClientFactory {

   private static final Logger _logger = LoggerFactory.getLogger(WsClientFactory.class);

   private final ServiceConfiguration _svcCfg;
   private final Supplier<RoutingTable> _routingTable;
   private final BackendSecurityContextManager _backendSecurity;
   private final HeartbeatTrackerFactory _heartbeatTrackerFactory;
   private final ScheduledExecutorService _scheduler;
   private final WebSocketContainer _wsContainer;
   private final long _healthCheckIntervalTimeMs;
   private final long _channelHandshakeTimeoutMs;

   /**
    * Constructs the factory.
    *
    * @param svcCfg service configuration instance
    * @param routingTable current routing table
    * @param backendSecurity renewer and provider for sessions
    * @param heartbeatTrackerFactoryInstance keeps track of the last heartbeat signal received on a channel, not null
    * @param scheduler executor used for the health check task, not null
    * @param wsContainer tomcat's WS services, not null
    * @param healthCheckIntervalTimeMs time interval between heartbeat signals/health check on the WS, in millis, positive
    * @param channelHandshakeTimeoutMs max duration of the channel handshake with the other end, in millis, positive
    */
   public WsClientFactory(
         ServiceConfiguration svcCfg,
         Supplier<RoutingTable> routingTable,
         BackendSecurityContextManager backendSecurity,
         HeartbeatTrackerFactory heartbeatTrackerFactoryInstance,
         ScheduledExecutorService scheduler,
         WebSocketContainer wsContainer,
         long healthCheckIntervalTimeMs,
         long channelHandshakeTimeoutMs) {
      
      assert svcCfg != null;
      assert routingTable != null;
      assert backendSecurity != null;
      assert heartbeatTrackerFactoryInstance != null;
      assert scheduler != null;
      assert wsContainer != null;
      assert healthCheckIntervalTimeMs > 0;
      assert channelHandshakeTimeoutMs > 0;
      _svcCfg = svcCfg;
      _routingTable = routingTable;
      _backendSecurity = backendSecurity;
      _heartbeatTrackerFactory = heartbeatTrackerFactoryInstance;
      _scheduler = scheduler;
      _wsContainer = wsContainer;
      _healthCheckIntervalTimeMs = healthCheckIntervalTimeMs;
      _channelHandshakeTimeoutMs = channelHandshakeTimeoutMs;
   }

   /**
    * Opens a WebSocket through the API-GW node that routes to the given node.
    *
    * @param nodeId client node id, not empty
    * @param channelId associated with the returned endpoint, not empty
    * @param receiverChannel to notify when a result is received, not null
    */
   public void openWebSocket(String nodeId, String channelId, ReceiverChannelPoolImpl.ReceiverChannel receiverChannel) {
      assert nodeId != null;
      assert channelId != null;
      assert receiverChannel != null;

      RoutingDestination apiGw = findApiGw(nodeId);
      // This blocks until the API-GW service principal session is available.
      BackendSession session = _backendSecurity.getApiGwServicePrincipalSession(apiGw).join();
      URI wsForApiGwUri = createWebSocketUri(apiGw.getUri());
      // The first attempt allows exactly one renew-and-retry if the server rejects the session.
      createWebSocketSession(wsForApiGwUri, channelId, session, receiverChannel, true);
   }
   
   private void createWebSocketSession(
         URI wsUri,
         String channelId,
         BackendSession apiGwSession,
         ReceiverChannelPoolImpl.ReceiverChannel receiverChannel,
         boolean retryOnUnauthenticated) {

      assert wsUri != null;
      assert channelId != null;
      assert apiGwSession != null;
      assert receiverChannel != null;

      WsClientEndpoint wsClient = new WsClientEndpoint(
            channelId,
            wsUri,
            receiverChannel,
            _heartbeatTrackerFactory,
            _scheduler,
            _healthCheckIntervalTimeMs);

      _logger.info("Opening WebSocket to {} with channel id '{}' ...", wsUri, channelId);
      // The connection itself is established synchronously. The channel is usable only after the
      // confirmation message, which is awaited below.
      Session session = connect(wsUri, channelId, apiGwSession.getId(), wsClient);
      
      try {

         // A null result means the confirmation arrived. A timeout, an early close, or an
         // interrupt each lead to one of the catch branches below.
         wsClient.getChannelHandshakeFuture().get(_channelHandshakeTimeoutMs, TimeUnit.MILLISECONDS);
         // Channel handshake was successful
         
      } catch (TimeoutException te) {
         
         _logger.error("Server too slow during channel handshake. Closing the WebSocket to {}", wsUri);
         WsClientEndpoint.closeSilently(wsUri, session, CloseReason.CloseCodes.UNEXPECTED_CONDITION, "Server too slow during channel handshake");
         throw new IllegalStateException("Server too slow during channel handshake : " + wsUri);

      } catch (ExecutionException ee) {
         
         Throwable cause = ee.getCause();
         // The session is renewed only once. The recursive call passes false, so a second
         // rejection is rethrown instead of looping. The rejected socket is already closed by the
         // server, so it is not closed here.
         if (cause instanceof WsClientEndpoint.WsUnauthenticatedException && retryOnUnauthenticated) {
            
            // The server rejected the session. Renew it and retry once.
            _logger.info("WebSocket to {} was closed by server due to invalid session '{}'. Will relogin and open a new WebSocket.",
                  wsUri,
                  apiGwSession.getName());
            BackendSession renewedSession = _backendSecurity.renewApiGwServicePrincipalSession(apiGwSession).join();
            _logger.info("Renewed session. Opening new WebSocket to {} with session '{}' ...",
                  wsUri,
                  renewedSession.getName());
            createWebSocketSession(wsUri, channelId, renewedSession, receiverChannel, false);
            
         } else {
            // The cause is unwrapped so callers see the original IllegalStateException or runtime
            // error raised in onClose, not an ExecutionException.
            throw toRuntimeException(cause);
         }
         
      } catch (InterruptedException ie) {
         
         // The interrupt flag is restored before cleanup so that callers further up can still
         // observe the interruption.
         Thread.currentThread().interrupt();
         _logger.error("Thread interrupted while waiting for channel to {}", wsUri);
         WsClientEndpoint.closeSilently(wsUri, session, CloseReason.CloseCodes.UNEXPECTED_CONDITION, "Thread interrupted while waiting for channel");
         throw new IllegalStateException("Thread interrupted while waiting for channel to " + wsUri);
      }
   }

   Session connect(URI endpoint, String channelId, String apiGwSessionId, Endpoint wsEndpoint) {

      assert endpoint != null;
      assert channelId != null;
      assert apiGwSessionId != null;
      assert wsEndpoint != null;

      // Protocols are passed as one comma-separated string, for example ["TLSv1.2","TLSv1.3"]
      // becomes "TLSv1.2,TLSv1.3".
      ClientEndpointConfig config = createWsEndpointConfig(
            _svcCfg.getDefaultSslContextExSupplier(),
            String.join(",", _svcCfg.getEnabledProtocols()),
            channelId,
            apiGwSessionId);

      try {

         return _wsContainer.connectToServer(
               wsEndpoint,
               config,
               endpoint);

      } catch (DeploymentException e) {
         // Checked connect failures are wrapped so that openWebSocket declares no checked
         // exceptions.
         throw new IllegalStateException(e); // throw unchecked exception
      } catch (IOException e) {
         throw new UncheckedIOException(e); // throw unchecked exception
      }
   }

   private RoutingDestination findApiGw(String nodeId) {
      assert nodeId != null;

      // The lookup goes through a supplier on every call, so routing changes are picked up. A node
      // without a route is rejected instead of returning null.
      RoutingDestination apiGw = _routingTable.get().route(nodeId, "com.vmware.vcenter.notif.channels");
      if (apiGw == null) {
         throw new IllegalStateException("Cannot open WebSocket to a node not known by the API-GW: " + nodeId);
      }

      return apiGw;
   }

   /**
    * Takes the URI of the API-GW HTTP API and returns the URI of the WebSocket
    * reachable through the API-GW HTTP/1 path.
    *
    * @param apiGwUri describing the API-GW HTTP endpoint to transform, not null
    * @return URI of the WebSocket to open through the API-GW, not null
    */
   @Nonnull
   private static URI createWebSocketUri(@Nonnull URI apiGwUri) {
      assert apiGwUri != null;

      String host = apiGwUri.getHost();
      int port = apiGwUri.getPort();

      StringBuilder b = new StringBuilder();

      // Build the URL
      if (apiGwUri.getScheme().equalsIgnoreCase(SecurityUtil.ProtocolType.HTTP.getNonSecureScheme())) {
         b.append(SecurityUtil.ProtocolType.WS.getNonSecureScheme());
      } else {
         b.append(SecurityUtil.ProtocolType.WS.getSecureScheme());
      }
      b.append("://");
      b.append(host);
      // getPort returns -1 when the URI has no explicit port, so the port is omitted and the
      // scheme default applies.
      if (port > 0) {
         b.append(":").append(port);
      }
      b.append(apiGwUri.getPath().replace("/http2/", "/http1/"));
      b.append(Constants.WEB_SOCKET_PATH);

      return URI.create(b.toString());
   }

   /**
    * Creates the WebSocket endpoint configuration object, which is used to establish a websocket channel.
    *
    * @param sslCtxExSupplier SSL context supplier, not null
    * @param enabledProtocols String list of enabled protocols, comma delimited, must not be empty
    * @param channelId String channel ID, can't be null
    * @param sessionId String API session ID, can't be null
    * @return ClientEndpointConfig
    */
   private static ClientEndpointConfig createWsEndpointConfig(
         SSLContextExSupplier sslCtxExSupplier,
         String enabledProtocols,
         String channelId,
         String sessionId) {
      
      assert sslCtxExSupplier != null;
      assert enabledProtocols != null;
      assert channelId != null;
      assert sessionId != null;
      //
      // Refresh the SSL context supplier
      //
      sslCtxExSupplier.refresh();

      SSLContext sslCtx = sslCtxExSupplier.get().getSSLContext();

      ClientEndpointConfig endpointConfig = ClientEndpointConfig.Builder
            .create()
            .configurator(new ClientEndpointConfig.Configurator() {

               @Override
               public void beforeRequest(Map<String, List<String>> headers) {
                  // add channel ID to the HTTP headers to help Notification microservice identify the WebSocket channel
                  headers.put(Constants.HEADER_NS_CHANNEL_ID, Collections.singletonList(channelId));

                  // add API session ID to the HTTP headers for client Authentication
                  headers.put(Constants.HEADER_SESSION_ID, Collections.singletonList(sessionId));
               }
            })
            .build();

      // The SSL context is passed to the Tomcat WebSocket client through the user properties.
      Map<String, Object> userProperties = endpointConfig.getUserProperties();
      // Tomcat's WebSocket client reads these keys from the user properties. A misspelled key is
      // silently ignored, and the client then falls back to its own defaults.
      userProperties.put("org.apache.tomcat.websocket.SSL_CONTEXT", sslCtx);

      //
      // Add the enabled protocols as client configuration property
      //
      userProperties.put("org.apache.tomcat.websocket.SSL_PROTOCOLS", enabledProtocols);

      return endpointConfig;
   }


   private static RuntimeException toRuntimeException(Throwable t) {
      assert t != null;

      // Runtime exceptions are returned unchanged, while checked ones are wrapped, so the original
      // type stays visible to callers.
      if (t instanceof RuntimeException) {
         return (RuntimeException) t;
      }
      return new RuntimeException(t);
   }
}
