/*
 * Builds SAML security contexts for vAPI calls. Each context pairs the SSO token held for a client
 * id in the configured SSO domain with the SSO service's holder-of-key private key. The class also
 * records which client id first used each token. That token-to-client map lets getClientId turn a
 * security context back into its client. Entries are removed by client id when a user session ends
 * or clearState is called, and the whole map is emptied by clearAllState.
 */
package com.vmware.vise.vim.vapi;

import com.vmware.sso.tokenmgmt.SsoDomain;
import com.vmware.vapi.bindings.StubFactory;
import com.vmware.vapi.cis.authn.SamlTokenSecurityContext;
import com.vmware.vapi.cis.authn.SecurityContextFactory;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.sso.AuthSessionUtil;
import com.vmware.vise.vim.security.sso.SsoService;

import java.security.PrivateKey;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;

import org.apache.commons.lang.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Authentication strategy for SAML-based authentication.
 */
public class SamlVapiConnectionAuthenticator implements
      VapiConnectionAuthenticationStrategy {
   private static final Log _logger = LogFactory.getLog(SamlVapiConnectionAuthenticator.class);

   private final SsoService _ssoService;
   private final SsoDomain _ssoDomain;
   /**
    * Reverse index from token to the client id that first built a context with it; filled only by
    * createSecurityContext.
    */
   private final ConcurrentMap<SamlToken, String> _clientIdByToken;

   public SamlVapiConnectionAuthenticator(SsoService ssoService,
         SsoDomain ssoDomain) {
      _ssoService = ssoService;
      _ssoDomain = ssoDomain;
      _clientIdByToken = new ConcurrentHashMap<SamlToken, String>();
   }

   @Override
   public void onUserSessionStarted(HttpSessionEvent event) {
   }

   @Override
   public void onUserSessionEnded(HttpSessionEvent event,
         StubFactory stubFactory) {
      // Events without a session are ignored, since no client id can be derived from them.
      if ((event == null) || (event.getSession() == null)) {
         return;
      }
      HttpSession session = event.getSession();
      String clientId = SessionUtil.getClientId(session);
      removeMapEntryByClientId(clientId);
   }

   @Override
   public ExecutionContext.SecurityContext createSecurityContext(String clientId,
         StubFactory stubFactory) {
      Validate.notNull(clientId);
      SamlToken samlToken = AuthSessionUtil.getSsoToken(_ssoDomain, clientId);
      if (samlToken == null) {
         // A missing token fails the call instead of building an unauthenticated context.
         throw new RuntimeException("Could not create SAML token.");
      }
      PrivateKey privateKey = _ssoService.getHokPrivateKey();
      // A token that is already mapped keeps its first client id.
      if (!_clientIdByToken.containsKey(samlToken)) {
         _clientIdByToken.put(samlToken, clientId);
      }
      return SecurityContextFactory.createSamlSecurityContext(samlToken,
            privateKey);
   }

   @Override
   public void clearState(String clientId) {
      // Only null ids are rejected; any other string is treated as possibly present in the map.
      if (!isSupportedClientId(clientId)) {
         return;
      }
      removeMapEntryByClientId(clientId);
   }

   @Override
   public void clearAllState() {
      _clientIdByToken.clear();
   }

   @Override
   public String getClientId(ExecutionContext.SecurityContext context) {
      Validate.notNull(context, "Attempting to retrieve clientId of no context");
      SamlToken existingToken = getSamlToken(context);
      // Returns null when the token was never seen or its entry has already been cleared.
      return _clientIdByToken.get(existingToken);
   }

   @Override
   public boolean isSupportedClientId(String clientId) {
      // We can't validate the clientId.
      return clientId != null;
   }

   /**
    * The map is keyed by token, so all entries are scanned to find those whose value is this
    * client id. Matches are collected first and removed afterwards, and the warning logs only a
    * hashed client id.
    */
   private void removeMapEntryByClientId(String clientId) {
      Set<SamlToken> tokensToRemove = new HashSet<SamlToken>();
      for (Map.Entry<SamlToken, String> e : _clientIdByToken.entrySet()) {
         if (e.getValue().equals(clientId)) {
            tokensToRemove.add(e.getKey());
         }
      }
      if (tokensToRemove.size() > 1) {
         _logger.warn("Multiple SAML tokens stored at session end for clientId "
               + SessionUtil.getHashedClientId(clientId));
      }
      for (SamlToken t : tokensToRemove) {
         _clientIdByToken.remove(t);
      }
   }

   private static SamlToken getSamlToken(ExecutionContext.SecurityContext context) {
      // Non-SAML contexts are rejected with IllegalArgumentException before the token property is
      // read.
      Validate.isTrue(context instanceof SamlTokenSecurityContext,
         SamlVapiConnectionAuthenticator.class.getSimpleName()
         + " expects a SAML security context");
      return (SamlToken)context.getProperty("samlToken");
   }
}
