package com.vmware.vise.data.adapters.core;

import com.vmware.cis.data.internal.provider.MultiSsoDomainAuthenticationTokenSource;
import com.vmware.cis.data.internal.provider.SsoDomain;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vise.vim.commons.sso.AuthSessionUtil;
import com.vmware.vise.vim.security.sso.SsoService;

import java.security.PrivateKey;

/**
 * Provides {@link SamlToken} to the queries' authenticator and a holder of its confirmation key.
 */
public final class SessionTokenSource implements MultiSsoDomainAuthenticationTokenSource {

   private final SsoService               _ssoService;

   private final String                   _clientId;

   public SessionTokenSource(
         SsoService ssoService,
         String clientId) {
      _ssoService = ssoService;
      _clientId = clientId;
   }

   @Override
   public SamlToken getAuthenticationToken(SsoDomain ssoDomain) {
      SamlToken token;
      if (ssoDomain == null) {
         // no domain given, use the session's default token
         token = AuthSessionUtil.getSsoToken(_clientId);
      } else {
         // actually use domain-aware facade
         token = AuthSessionUtil.getSsoToken(toUiSsoDomain(ssoDomain), _clientId);
      }

      // A null token is turned into an exception here, so callers never receive null; the key
      // returned by getConfirmationKey may still be null if both sources lack one.
      if (token == null) {
         throw new IllegalStateException("Internal error: no SAML token present in the WebClient's session.");
      }

      return token;
   }

   @Override
   public PrivateKey getConfirmationKey() {
      PrivateKey privateKey = AuthSessionUtil.getSsoTokenPrivateKey(_clientId);

      // The session's own key is preferred; the SSO service's holder-of-key private key is used
      // only when the session holds none.
      if (privateKey == null) {
         privateKey = _ssoService.getHokPrivateKey();
      }

      return privateKey;
   }

   /**
    * Copies id, name and type one to one into the tokenmgmt domain type that AuthSessionUtil
    * expects.
    */
   private static com.vmware.sso.tokenmgmt.SsoDomain toUiSsoDomain(SsoDomain ssoDomain) {
      return com.vmware.sso.tokenmgmt.SsoDomain.valueOf(
            ssoDomain.getId(), ssoDomain.getName(), ssoDomain.getType());
   }
}
