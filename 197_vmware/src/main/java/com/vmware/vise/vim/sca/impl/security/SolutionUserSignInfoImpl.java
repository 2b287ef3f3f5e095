package com.vmware.vise.vim.sca.impl.security;

import com.vmware.vcenter.apigw.api.sso.ServicePrincipal;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vmomi.core.security.SignInfo;

import java.security.PrivateKey;

/**
 * Signs with the service principal's token for the local domain, so the credentials belong to the
 * solution user, not to the session user.
 */
public class SolutionUserSignInfoImpl implements SignInfo {

   public static final int DEFAULT_MESSAGE_VALIDITY = 600; // 10minutes, in seconds

   private final ServicePrincipal _servicePrincipal;

   /**
    * Create new instance for a given service principal
    * @param servicePrincipal the service principal for the solution user
    */
   public SolutionUserSignInfoImpl(ServicePrincipal servicePrincipal) {
      _servicePrincipal = servicePrincipal;
   }

   @Override
   public SamlToken getSamlToken() {
      // The token is fetched again on each call instead of being cached in this object.
      return _servicePrincipal.getTokenForLocalDomain().getToken();
   }

   @Override
   public PrivateKey getSignerPrivateKey() {
      // Returns null when the local-domain token has no private key.
      return _servicePrincipal.getTokenForLocalDomain().getPrivateKey().orElse(null);
   }

   @Override
   public int getMessageValidity() {
      return DEFAULT_MESSAGE_VALIDITY;
   }

}
