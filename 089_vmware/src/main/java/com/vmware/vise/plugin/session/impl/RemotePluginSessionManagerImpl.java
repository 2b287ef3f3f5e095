/*
 * Keeps one remote plugin session per pair of user client id and plugin instance, in two
 * concurrent maps. One map is keyed by that pair for acquireSession, the other by token for
 * getSessionByToken. On first acquire, a session is created by asking the API gateway for a
 * pseudo-session tied to the caller's client id and parsing its id as a plugin session token. When
 * a user session ends, sessionEnded removes its plugin sessions from both maps and has the
 * lifecycle notifier tell each plugin. Creation and removal both run under this object's monitor.
 */
package com.vmware.vise.plugin.session.impl;

import com.vmware.vcenter.apigw.api.ApiGatewayPseudoSession;
import com.vmware.vcenter.apigw.api.ApiGatewaySessionManager;
import com.vmware.vise.extensionfw.RemotePluginRegistry;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginInstance;
import com.vmware.vise.plugin.session.PluginSessionToken;
import com.vmware.vise.plugin.session.RemotePluginSession;
import com.vmware.vise.plugin.session.RemotePluginSessionManager;
import com.vmware.vise.plugin.util.PluginServiceUtil;
import com.vmware.vise.security.ClientSessionEndListener;
import com.vmware.vise.usersession.UserSession;
import com.vmware.vise.usersession.UserSessionService;
import com.vmware.vise.util.annotations.VisibleForTesting;

import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.Validate;

public class RemotePluginSessionManagerImpl implements RemotePluginSessionManager, ClientSessionEndListener {
   /**
    * Sessions by client id and plugin instance.
    */
   @VisibleForTesting
   final Map<SessionPair, RemotePluginSession> _sessionByPair = new ConcurrentHashMap<>();
   /**
    * Sessions by token.
    */
   @VisibleForTesting
   final Map<PluginSessionToken, RemotePluginSession> _sessionByToken = new ConcurrentHashMap<>();


   private final RemotePluginRegistry _pluginRegistry;
   private final UserSessionService _userSessionService;
   private final ApiGatewaySessionManager _apiGwSessionManager;
   private final RemotePluginSessionLifecycleNotifier _sessionLifecycleNotifier;

   RemotePluginSessionManagerImpl(final RemotePluginRegistry pluginRegistry,
                                  final UserSessionService userSessionService,
                                  final ApiGatewaySessionManager apiGatewaySessionManager,
                                  final RemotePluginSessionLifecycleNotifier sessionLifecycleNotifier) {
      _pluginRegistry = pluginRegistry;
      _userSessionService = userSessionService;
      _apiGwSessionManager = apiGatewaySessionManager;
      _sessionLifecycleNotifier = sessionLifecycleNotifier;
   }

   @Override
   @Nonnull
   public RemotePluginSession acquireSession(final String instanceRef) {
      // Validate.notNull throws a NullPointerException for a null ref before any registry lookup.
      Validate.notNull(instanceRef);

      final RemotePluginInstance instance = _pluginRegistry.getRemotePluginInstanceByRef(instanceRef);
      if (instance == null) {
         throw new RuntimeException("No plugin found with instance ID " + instanceRef);
      }

      // SaaS plugins don't get remote plugin sessions.
      if (PluginServiceUtil.isSaasPlugin(instance.getPackageRef())) {
         throw new NoRemotePluginSessionAllowedException("Remote plugin sessions are not allowed for SaaS plugin " + instanceRef);
      }

      final UserSession userSession = _userSessionService.getUserSession();
      if (userSession == null) {
         throw new RuntimeException("No underlying user session. Cannot create plugin session for " + instanceRef);
      }

      // The client id of the current user session becomes the parent id of the plugin session. A
      // missing user session or client id throws instead of creating an unowned session.
      final String clientId = userSession.clientId;
      if (clientId == null) {
         throw new RuntimeException("Null clientId. Cannot create plugin session for " + instanceRef);
      }

      final SessionPair sessionPair = new SessionPair(clientId, instanceRef);
      // Fast path without locking returns an existing session. The lookup is repeated inside the
      // lock, so two concurrent first calls for the same pair create only one pseudo-session and
      // token.
      RemotePluginSession session = _sessionByPair.get(sessionPair);

      if (session == null) {
         synchronized (this) { // one session per client id and plugin instance
            session = _sessionByPair.get(sessionPair);
            if (session == null) {
               // creates a pseudo-session from the parent client id
               final ApiGatewayPseudoSession pluginPseudoSession =
                     _apiGwSessionManager.createPseudoSession(clientId, (nodeId) -> _pluginRegistry.checkVcRegistration(instanceRef, nodeId));

               // this will fail only if the strategy that generates session tokens is not compatible with the PSID format
               final PluginSessionToken newToken = PluginSessionToken.fromString(pluginPseudoSession.getId());
               // The pseudo-session id must match the vmw-sid:[issuer:...,version:...,value:...]
               // form, and serialize rebuilds that same string from the parsed parts. A
               // non-matching id throws before either map is touched.
               if (newToken == null) {
                  throw new RuntimeException(String.format("Cannot covert API-GW pseudo-session with name = %s, id = %s," +
                        " to a plugin session token.", pluginPseudoSession.getName(), pluginPseudoSession.getId()));
               }

               // Both maps receive the same instance inside the lock, so sessionEnded, which also
               // holds the lock, sees them in step.
               session = new RemotePluginSessionImpl(newToken, instanceRef, clientId);
               _sessionByPair.put(sessionPair, session);
               _sessionByToken.put(newToken, session);
            }
         }
      }

      return session;
   }

   @Override
   @Nullable
   public RemotePluginSession getSessionByToken(final PluginSessionToken sessionToken) {
      // A null token returns null here instead of reaching ConcurrentHashMap.get, which throws on
      // null keys.
      return sessionToken == null ? null : _sessionByToken.get(sessionToken);
   }

   @Override
   public synchronized void sessionEnded(final String clientId) {
      final Set<RemotePluginSession> sessionsToInvalidate = _sessionByPair.values()
            .stream()
            .filter(session -> clientId.equals(session.getParentId()))
            .collect(Collectors.toSet());

      _sessionByPair.values().removeAll(sessionsToInvalidate);
      _sessionByToken.values().removeAll(sessionsToInvalidate);
      // Notifications are queued only after both maps are cleared, and each one is sent on the
      // notifier's executor.
      sessionsToInvalidate.forEach(_sessionLifecycleNotifier::dispatchSessionEndedEvent);
   }

   @VisibleForTesting
   static class SessionPair {
      private final String clientId;
      private final String pluginInstanceRef;

      SessionPair(String clientId, String pluginInstanceRef) {
         this.clientId = clientId;
         this.pluginInstanceRef = pluginInstanceRef;
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) return true;
         if (o == null || getClass() != o.getClass()) return false;
         SessionPair that = (SessionPair) o;
         return Objects.equals(clientId, that.clientId) &&
               Objects.equals(pluginInstanceRef, that.pluginInstanceRef);
      }

      @Override
      public int hashCode() {
         return Objects.hash(clientId, pluginInstanceRef);
      }
   }
}
