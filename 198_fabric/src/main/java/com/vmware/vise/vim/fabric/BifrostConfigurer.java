/*
 * Sets up Spring's STOMP-over-WebSocket messaging and the Bifrost bridge. Clients connect at
 * /fabric, subscribe to /topic destinations served by an in-memory broker, and send to /pub
 * destinations that are routed to the application; both prefixes are also registered with Bifrost.
 * Every handshake passes through the inner interceptor, which finds the servlet HTTP session,
 * unwrapping an Equinox adaptor when present, and copies the client id and its hash into the
 * WebSocket attributes. A missing session or id rejects the connection, and inbound client
 * messages run on the injected executor.
 */
package com.vmware.vise.vim.fabric;

import com.vmware.bifrost.bridge.spring.config.BifrostBridgeConfiguration;
import com.vmware.bifrost.bridge.spring.config.BifrostBridgeConfigurer;
import com.vmware.bifrost.bridge.spring.config.annotation.EnableBifrost;
import com.vmware.vise.util.session.SessionUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.server.ServerHttpRequest;
import org.springframework.http.server.ServerHttpResponse;
import org.springframework.http.server.ServletServerHttpRequest;
import org.springframework.messaging.simp.config.ChannelRegistration;
import org.springframework.messaging.simp.config.MessageBrokerRegistry;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.util.AntPathMatcher;
import org.springframework.web.socket.WebSocketHandler;
import org.springframework.web.socket.config.annotation.EnableWebSocketMessageBroker;
import org.springframework.web.socket.config.annotation.StompEndpointRegistry;
import org.springframework.web.socket.config.annotation.WebSocketMessageBrokerConfigurer;
import org.springframework.web.socket.server.HandshakeInterceptor;

@EnableWebSocketMessageBroker
@EnableBifrost
@Configuration
public class BifrostConfigurer implements BifrostBridgeConfigurer,
      WebSocketMessageBrokerConfigurer {
   /**
    * These prefixes are shared by the broker setup and the Bifrost registration, so both always
    * agree on the destinations.
    */
   private static final String TOPIC_CHANNEL = "/topic";
   private static final String PUB_CHANNEL = "/pub";
   private static final String FABRIC_ENDPOINT = "/fabric";

   private static final Log _logger = LogFactory.getLog(BifrostConfigurer.class);
   /**
    * Supplied through the constructor and used to dispatch every message arriving on the client
    * inbound channel.
    */
   private final ThreadPoolTaskExecutor _inboundChannelTaskExecutor;

   public BifrostConfigurer(ThreadPoolTaskExecutor inboundChannelTaskExecutor) {
      _inboundChannelTaskExecutor = inboundChannelTaskExecutor;
   }

   @Override
   public void configureMessageBroker(MessageBrokerRegistry config) {
      // A subscription such as /topic/x goes to the simple broker, while a SEND to /pub/y goes to
      // application message handlers.
      config.enableSimpleBroker(TOPIC_CHANNEL);
      config.setApplicationDestinationPrefixes(PUB_CHANNEL);

      AntPathMatcher pathMatcher = new AntPathMatcher();
      // Caching is turned off, so each match parses the pattern again instead of keeping a cache
      // of destination patterns.
      pathMatcher.setCachePatterns(false);
      config.setPathMatcher(pathMatcher);
   }

   @Override
   public void registerStompEndpoints(StompEndpointRegistry registry) {
      // This is the only endpoint, so each handshake runs through the interceptor below.
      registry.addEndpoint(FABRIC_ENDPOINT)
            .addInterceptors(new H5HttpSessionHandshakeInterceptor());
   }

   @Override
   public void registerBifrostDestinationPrefixes(BifrostBridgeConfiguration configuration) {
      configuration.addBifrostDestinationPrefixes(TOPIC_CHANNEL, PUB_CHANNEL);
   }

   @Override
   public void configureClientInboundChannel(ChannelRegistration registration) {
      registration.taskExecutor(_inboundChannelTaskExecutor);
   }

   private class H5HttpSessionHandshakeInterceptor implements HandshakeInterceptor {
      private static final String HTTP_SESSION_ADAPTOR_CLASS_NAME =
         "org.eclipse.equinox.http.servlet.internal.servlet.HttpSessionAdaptor";
      private static final String GET_SESSION_METHOD_NAME = "getSession";

      @Override
      public boolean beforeHandshake(ServerHttpRequest request, ServerHttpResponse response,
                              WebSocketHandler wsHandler, Map<String, Object> attributes) throws Exception {
         // Returning false from any branch of this method aborts the handshake.
         HttpSession session = getSession(request);
         if (session != null) {
            String clientId = SessionUtil.getClientId(session);
            String hashedClientId = SessionUtil.getHashedClientId(session);

            if (clientId == null) {
               _logger.warn("Failed to create app-fabric connection: clientId is null");
               return false;
            }

            if (hashedClientId == null) {
               _logger.warn("Failed to create app-fabric connection: hashedClientId is null");
               return false;
            }

            // Entries put here become the WebSocket session's attributes, so both ids stay
            // available after the HTTP request has finished.
            attributes.put("#clientId#", clientId);
            attributes.put("#hashedClientId#", hashedClientId);

            return true;
         }
         // With no HTTP session, there is no client id to attach, so the connection is refused.
         return false;
      }

      /**
       * Nothing is needed after the handshake, because the ids were already stored beforehand.
       */
      @Override
      public void afterHandshake(ServerHttpRequest request, ServerHttpResponse response,
                                 WebSocketHandler wsHandler, Exception exception) {

      }

      /**
       * Returns the container session, or null when the request is not backed by a servlet.
       */
      private HttpSession getSession(ServerHttpRequest request) {
         if (request instanceof ServletServerHttpRequest) {
            ServletServerHttpRequest serverRequest = (ServletServerHttpRequest)request;
            // getSession() with no argument creates a session when none exists, so the null check
            // below is defensive.
            // The request may be of another servlet API than this class uses (as SessionUtil reads it).
            HttpSession session = serverRequest.getServletRequest().getSession() instanceof HttpSession s
                  ? s : null;

            // Equinox wraps the container session; unwrap it to reach the real one
            if (session != null && HTTP_SESSION_ADAPTOR_CLASS_NAME.equals(session.getClass().getName())) {
               try {
                  // The adaptor is reached only by reflection, because it is matched by class name
                  // rather than by a compiled type.
                  Method getSessionMethod = session.getClass().getMethod(GET_SESSION_METHOD_NAME);
                  HttpSession wrappedSession = (HttpSession)getSessionMethod.invoke(session);
                  session = wrappedSession;
               } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ex) {
                  // On failure, the adaptor session itself is returned, so the handshake goes on
                  // with it instead of failing.
                  _logger.warn("Failed to get wrappedSession.", ex);
               }
            }
            return session;
         } else {
            // A request that is not servlet-backed has no session to read, so null makes
            // beforeHandshake reject it.
            _logger.warn("Failed to get wrappedSession: invalid ServerHttpRequest");
            return null;
         }
      }
   }
}
