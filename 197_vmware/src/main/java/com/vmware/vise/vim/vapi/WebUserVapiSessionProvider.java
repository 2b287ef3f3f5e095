/*
 * Keeps each web client's vAPI session id in that client's web session data under a key unique to
 * this provider instance. A reverse map from session id to client id finds the owner of an
 * incoming session. storeSession writes both places, clearSession removes both, and
 * clientBySessionId reads the map and throws UnexpectedVapiSessionToken for ids it does not hold.
 * SAML contexts combine the client's SSO token for the configured domain with the SSO service's
 * holder-of-key key when a service is set.
 */
package com.vmware.vise.vim.vapi;

import com.vmware.sso.tokenmgmt.SsoDomain;
import com.vmware.vapi.cis.authn.SecurityContextFactory;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.sso.AuthSessionUtil;
import com.vmware.vise.vim.security.sso.SsoService;

import java.security.PrivateKey;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang.Validate;

/**
 * Stores the vAPI session of a web user in the web application session.
 */
public class WebUserVapiSessionProvider implements VapiSessionProvider {

   /**
    * Simple wrapper class to override session value hash and equality
    * operations. Hash is calculated in the constructor.
    */
   private static class SessionId {

      /**
       * Cached so that map lookups do not rescan the array each time.
       */
      private final int _hash;

      /**
       * Kept by reference; the precomputed hash reflects the array's contents at construction.
       */
      private final char[] _rawSessionId;

      /**
       * Creates a new SessionId instance.
       *
       * @param rawSessionId
       *    The raw session id.
       *
       * @return
       *    The wrapped session id.
       */
      public static SessionId valueOf(char[] rawSessionId) {
         // Null raises IllegalArgumentException, so clientBySessionId(null) fails before any map
         // lookup.
         Validate.notNull(rawSessionId);

         return new SessionId(rawSessionId);
      }

      @Override
      public boolean equals(Object obj) {
         if (this == obj) {
            return true;
         }

         if (obj instanceof SessionId) {
            // Compares by content, so two distinct arrays holding the same characters form the
            // same map key; bare char[] keys would match only the identical array.
            return Arrays.equals(_rawSessionId,
                  ((SessionId) obj)._rawSessionId);
         }

         return false;
      }

      @Override
      public int hashCode() {
         return _hash;
      }

      private SessionId(char[] rawSessionId) {
         _rawSessionId = rawSessionId;

         // Pre-compute hash.
         int h = 0;

         // Same recurrence as Arrays.hashCode but starting from 0. For example, {'a','b'} gives
         // 97, then 31*97+98 = 3105.
         for (char c : _rawSessionId) {
            h = 31 * h + c;
         }

         _hash = h;
      }
   }

   /**
    * A random UUID per instance, so several providers can each store their own id in the same web
    * session without overwriting one another.
    */
   private final String _sessionStoreKey;

   // Maps vAPI session ids to the client ids that own them.
   private final ConcurrentHashMap<SessionId, String> _sessionToClientIdMap =
         new ConcurrentHashMap<SessionId, String>();

   private final SsoService _ssoService;

   private SsoDomain _ssoDomain;

   /**
    * A null token service means the users' tokens are bearer tokens (no holder-of-key key), as the
    * web client's sign-in acquires them.
    */
   public WebUserVapiSessionProvider(SsoService ssoService, SsoDomain ssoDomain) {
      _ssoService = ssoService;
      _ssoDomain = ssoDomain;

      _sessionStoreKey = String.format("session_id:%s", UUID
            .randomUUID().toString());
   }

   /**
    * @deprecated Use {@link #WebUserVapiSessionProvider(SsoService, SsoDomain)}
    */
   @Deprecated
   public WebUserVapiSessionProvider(SsoService ssoService) {
      this(ssoService, SsoDomain.getLocal());
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void clearAllSessions(String clientId) {
      // Removes only this client's stored id but empties the whole reverse map, so afterwards
      // clientBySessionId throws for every client's session.
      SessionUtil.removeData(_sessionStoreKey, clientId);

      _sessionToClientIdMap.clear();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void clearSession(String clientId) {
      // The removed value is used to drop the matching reverse-map entry; a content-equal
      // SessionId finds it.
      char[] sessionId = (char[]) SessionUtil.removeData(_sessionStoreKey,
            clientId);
      if (sessionId != null) {
         _sessionToClientIdMap.remove(SessionId.valueOf(sessionId));
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String clientBySessionId(char[] sessionId) {
      String clientId = _sessionToClientIdMap.get(SessionId.valueOf(sessionId));
      // An id not stored through storeSession, or already cleared, is reported with its token
      // attached.
      if (clientId == null) {
         throw new UnexpectedVapiSessionToken(sessionId);
      }

      return clientId;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean isValidClientId(String clientId) {
      // Any non-null id is accepted; a null one makes the authenticator's Validate checks fail.
      return (clientId != null);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public ExecutionContext.SecurityContext createSamlSecurityContext(
         String clientId) {

      Validate.notNull(clientId,
            "Attempting to create security context for web user with no clientId");

      SamlToken samlToken = AuthSessionUtil.getSsoToken(getSsoDomain(), clientId);
      // Without an SSO service no private key is given, and the token is used on its own.
      PrivateKey privateKey = _ssoService == null ? null : _ssoService.getHokPrivateKey();

      return SecurityContextFactory.createSamlSecurityContext(samlToken,
            privateKey);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean isUserLoggedIn(String clientId) {
      return SessionUtil.getData(_sessionStoreKey, clientId) != null;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean logoutRequired() {
      return true;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public char[] sessionId(String clientId) {
      Validate.notNull(clientId);

      // Null when nothing has been stored for this client under this provider's key.
      return (char[]) SessionUtil.getData(_sessionStoreKey, clientId);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Object sessionMonitor(String clientId) {
      Validate.notNull(clientId);

      // A per-client monitor, so clearing for one client does not block others.
      return SessionUtil.getSessionMonitor(clientId);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void storeSession(String clientId, char[] sessionId) {

      Validate.notNull(clientId, "Storing vAPI session in web session "
            + "requires a valid clientId.");
      Validate.notNull(sessionId, "vAPI session cannot be null.");

      // Writes the web session first and then the reverse map, so getClientId can resolve the new
      // id once createSecurityContext returns it.
      SessionUtil.setData(_sessionStoreKey, sessionId, clientId);

      _sessionToClientIdMap.put(SessionId.valueOf(sessionId), clientId);
   }

   private SsoDomain getSsoDomain() {
      // Resolved lazily, so a null domain passed to the constructor means the local domain.
      if (_ssoDomain == null) {
         _ssoDomain = SsoDomain.getLocal();
      }
      return _ssoDomain;
   }
}
