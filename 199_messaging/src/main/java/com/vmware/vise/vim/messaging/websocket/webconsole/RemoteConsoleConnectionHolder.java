package com.vmware.vise.vim.messaging.websocket.webconsole;

import com.vmware.vise.util.session.SessionUtil;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.servlet.http.HttpSession;
import javax.websocket.Session;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Tracks, per web client session, which AuthdClient belongs to which WebSocket session. The map is
 * stored in session data under USER_AUTHDCLIENTS and keyed by the "webClientSessionId" user
 * property.
 */
public final class RemoteConsoleConnectionHolder {

   /**
    * The session key under which the AuthdClients for a web session will be registered
    */
   public static final String USER_AUTHDCLIENTS = "#webConsoleAuthdClients#";

   private static final Log _logger =
      LogFactory.getLog(RemoteConsoleConnectionHolder.class);

   /**
    * Adds AuthdClient for a specific WebSocket session in the UI application's client session
    * @param session
    * @param authdClient
    */
   public void addWebSocketSession(Session session, AuthdClient authdClient){
      Map<String, Object> userProperties = session.getUserProperties();
      // Without this id there is no session data to attach to, so the client is not tracked and
      // nothing will disconnect it on logout.
      String clientId = (String) userProperties.get("webClientSessionId");
      if (clientId == null) {
         _logger.warn("Missing clientId for session: " + session + ". " +
                 "AuthdClient not registered for the session");
         return;
      }

      @SuppressWarnings("unchecked")
      ConcurrentMap<Session, AuthdClient> authdClients =
              new ConcurrentHashMap<Session, AuthdClient>();
      // A non-null result is the map that is already stored. Using it instead of the new one makes
      // concurrent adds for the same client share one map.
      ConcurrentMap<Session, AuthdClient> existingAuthdClients =
              (ConcurrentMap<Session, AuthdClient>)SessionUtil.setDataIfAbsent(
                      USER_AUTHDCLIENTS, authdClients, clientId);
      if (existingAuthdClients != null) {
         authdClients = existingAuthdClients;
      }

      // The first AuthdClient registered for a session wins. A later one for the same session is
      // only logged and never tracked.
      AuthdClient existingAuthdClientForSession = authdClients.putIfAbsent(session, authdClient);
      if (existingAuthdClientForSession != null) {
         _logger.warn("authdClient "
                 + authdClient
                 + " for session: "
                 + session
                 + " is already opened");
      }
   }

   /**
    * Removes AuthdClient for a specific WebSocket session from the UI application's client session
    * @param session
    * @return the removed AutdClient or <tt>null</tt> if no such AuthdClients exists
    */
   public AuthdClient removeWebSocketSession(Session session) {
      // Returns null when there are no user properties, no client id or no stored map.
      Map<String, Object> userProps = session.getUserProperties();
      if (userProps != null) {
         String clientId = (String)userProps.get("webClientSessionId");
         if (clientId != null) {
            @SuppressWarnings("unchecked")
            ConcurrentMap<Session, AuthdClient> authdClients =
                    (ConcurrentMap<Session, AuthdClient>)SessionUtil.getData(USER_AUTHDCLIENTS,
                            clientId);
            if (authdClients != null) {
               return authdClients.remove(session);
            }
         } else {
            _logger.warn("Missing clientId for session: " + session + ". " +
                    "AuthdClient not removed for the session");
         }
      }

      return null;
   }

   /**
    * Removes and returns all AuthdClients associated with the <tt>httpSession</tt>
    * @param httpSession the client http session
    * @return all removed AuthdClient instances or an empty <tt>Map</tt> if no such
    * AuthdClients exist
    */
   public Map<Session, AuthdClient> removeAllWebSocketSessions(HttpSession httpSession) {
      boolean replacedSuccessfully = false;
      String clientId = SessionUtil.getClientId(httpSession);
      if (clientId == null) {
         _logger.warn("Missing clientId for user session: "
                 + SessionUtil.getSessionInfo(httpSession)
                 + ". No AuthdClient removed.");
         return Collections.emptyMap();
      }
      Map<Session, AuthdClient> authdClients = null;
      // make sure no one adds AuthdClient while they are being removed
      while (!replacedSuccessfully) {
         authdClients =
                 (Map<Session, AuthdClient>)SessionUtil.getData(USER_AUTHDCLIENTS, httpSession);
         // Retries until replaceData reports success, re-reading the stored map each time. The map
         // returned is then detached from the session data, which keeps only an empty map.
         replacedSuccessfully = SessionUtil.replaceData(
                 USER_AUTHDCLIENTS, authdClients, Collections.emptyMap(), clientId);
      }

      // Null when nothing was ever registered for this client.
      if (authdClients == null) {
         authdClients = Collections.emptyMap();
      }

      return authdClients;
   }

}
