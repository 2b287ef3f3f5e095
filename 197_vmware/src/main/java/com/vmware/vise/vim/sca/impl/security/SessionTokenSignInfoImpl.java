/*
 * Supplies signing credentials for outgoing messages from the SSO token that the current auth
 * session holds for the local domain and the stored client ID. Nothing is cached: both getters
 * repeat the same lookup on every call, so each reflects whatever token the session holds at that
 * moment. Message validity is a fixed 600 seconds.
 */
package com.vmware.vise.vim.sca.impl.security;

import com.vmware.sso.tokenmgmt.SsoDomainHelper;
import com.vmware.vcenter.apigw.api.sso.SsoDomain;
import com.vmware.vcenter.apigw.api.sso.tokenmgmt.SamlTokenEx;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vmomi.core.security.SignInfo;
import com.vmware.vise.vim.commons.sso.AuthSessionUtil;

import java.security.PrivateKey;

public class SessionTokenSignInfoImpl implements SignInfo {

   public static final int DEFAULT_MESSAGE_VALIDITY = 600; // 10minutes, in seconds

   private final String _clientId;

   /**
    * Create new instance for a given client ID
    * @param clientId the ID of the client/vC acting as signer
    */
   public SessionTokenSignInfoImpl(String clientId) {
      _clientId = clientId;
   }

   @Override
   public SamlToken getSamlToken() {
      SsoDomain localDomain = SsoDomainHelper.getLocal();
      SamlTokenEx tokenEx = AuthSessionUtil.getSsoTokenEx(localDomain, _clientId);
      return tokenEx.getToken();
   }

   @Override
   public PrivateKey getSignerPrivateKey() {
      SsoDomain localDomain = SsoDomainHelper.getLocal();
      SamlTokenEx tokenEx = AuthSessionUtil.getSsoTokenEx(localDomain, _clientId);
      // A token that carries no private key yields null here rather than an exception.
      return tokenEx.getPrivateKey().orElse(null);
   }

   @Override
   public int getMessageValidity() {
      return DEFAULT_MESSAGE_VALIDITY;
   }

}
