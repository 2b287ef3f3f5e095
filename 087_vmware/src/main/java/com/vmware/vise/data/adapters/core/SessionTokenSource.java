/*
 * Supplies SAML tokens and confirmation private keys from the session identified by a client ID,
 * using AuthSessionUtil lookups. A token can be fetched without a domain or for a given SSO
 * domain, which is first converted to the token-management domain type. A missing token is an
 * error, while a missing session key falls back to the SSO service's key.
 */
package com.vmware.vise.data.adapters.core;

import com.vmware.cis.data.internal.provider.MultiSsoDomainAuthenticationTokenSource;
import com.vmware.cis.data.internal.provider.SsoDomain;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vise.vim.commons.sso.AuthSessionUtil;
import com.vmware.vise.vim.security.sso.SsoService;

import java.security.PrivateKey;

/**
 * The session-based implementation of {@link MultiSsoDomainAuthenticationTokenSource}.
 */
public final
class SessionTokenSource implements MultiSsoDomainAuthenticationTokenSource {

   /**
    * Consulted only by getConfirmationKey, when the session holds no private key.
    */
   private final SsoService _ssoService;

   /**
    * The client ID used to look up the session's SSO token and private key.
    */
   private final String _clientId;


   public
   SessionTokenSource(SsoService ssoService, String clientId) {
      _ssoService = ssoService;
      _clientId = clientId;
   }

   @Override
   public SamlToken getAuthenticationToken(SsoDomain ssoDomain) {
      final SamlToken token;

      // A null domain selects the lookup by client ID alone, with no domain filter.
      if (ssoDomain == null) {
         token = AuthSessionUtil.getSsoToken(_clientId);
      } else {
         token = AuthSessionUtil.getSsoToken(toUiSsoDomain(ssoDomain), _clientId);
      }

      // Callers get an IllegalStateException rather than a null token.
      if (token == null) {
         throw new IllegalStateException("Internal error: no SAML token present in the WebClient's session.");
      }
      return token;
   }

   @Override
   public PrivateKey getConfirmationKey() {
      PrivateKey privateKey = AuthSessionUtil.getSsoTokenPrivateKey(_clientId);

      // without a session private key, fall back to the SSO service's HoK private key.
      if (privateKey == null) {
         privateKey = _ssoService.getHokPrivateKey();
      }

      return privateKey;
   }


   private static com.vmware.sso.tokenmgmt.SsoDomain
   toUiSsoDomain(SsoDomain ssoDomain) {
      // Copies the id, name and type, in that order, into the token-management domain value.
      return com.vmware.sso.tokenmgmt.SsoDomain.valueOf(ssoDomain.getId(), ssoDomain.getName(), ssoDomain.getType());
   }
}
