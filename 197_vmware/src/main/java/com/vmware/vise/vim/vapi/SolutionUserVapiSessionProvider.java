/*
 * Keeps one vAPI session, authenticated as the solution user, in a single volatile field shared by
 * every client. Every clientId is accepted and ignored, so storing, reading or clearing for any
 * client acts on the same id, and sessionMonitor hands out one shared lock. SAML credentials come
 * from the solution user's logged-in token for the configured SSO domain, which becomes the local
 * domain when null.
 */
package com.vmware.vise.vim.vapi;

import com.vmware.sso.tokenmgmt.SsoDomain;
import com.vmware.vapi.cis.authn.SecurityContextFactory;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vise.vim.security.sso.SsoUtil;

import java.security.PrivateKey;

/**
 * Stores a single vAPI session for the solution user in memory.
 */
public class SolutionUserVapiSessionProvider implements VapiSessionProvider {

   /**
    * Volatile, so an id stored on one thread is seen by reads on other threads that do not hold
    * the monitor.
    */
   private volatile char[] _sessionId = null;

   /**
    * One lock for all clients, so clearing for any client serializes with clearing for every
    * other.
    */
   private Object _sessionMonitor = new Object();

   private SsoDomain _ssoDomain;

   /**
    * @deprecated Use {@link #SolutionUserVapiSessionProvider(SsoDomain)}
    */
   @Deprecated
   public SolutionUserVapiSessionProvider() {
      this(SsoDomain.getLocal());
   }

   public SolutionUserVapiSessionProvider(SsoDomain ssoDomain) {
      _ssoDomain = ssoDomain;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void clearAllSessions(String clientId) {
      // The clientId is ignored; clearing drops the only session, the same as clearSession.
      _sessionId = null;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void clearSession(String clientId) {
      clearAllSessions(clientId);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public ExecutionContext.SecurityContext createSamlSecurityContext(
         String clientId) {

      // Token and key are fetched on each call rather than cached here.
      SamlToken samlToken = SsoUtil.getSolutionUser().getLoggedInToken(
            getSsoDomain());
      PrivateKey privateKey = SsoUtil.getSolutionUser().getPrivateKey();

      return SecurityContextFactory.createSamlSecurityContext(samlToken,
            privateKey);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean isUserLoggedIn(String clientId) {
      return _sessionId != null;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public char[] sessionId(String clientId) {
      return _sessionId;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Object sessionMonitor(String clientId) {
      return _sessionMonitor;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void storeSession(String clientId, char[] sessionId) {
      _sessionId = sessionId;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean logoutRequired() {
      return false;
   }

   /**
    * Always returns null; the solution user session is not bound to a client.
    */
   @Override
   public String clientBySessionId(char[] sessionId) {
      // getClientId in the session authenticator therefore yields null for every solution-user
      // session.
      return null;
   }

   @Override
   public boolean isValidClientId(String clientId) {
      // Accepts any value, including null, because the session is not tied to a client.
      return true;
   }

   private SsoDomain getSsoDomain() {
      // Resolved lazily, so a null domain passed to the constructor means the local domain.
      if (_ssoDomain == null) {
         _ssoDomain = SsoDomain.getLocal();
      }
      return _ssoDomain;
   }
}
