package com.vmware.vise.vim.security.sso;

import com.vmware.sso.tokenmgmt.SsoDomain;

import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Finds the SSO servers known to this client, keyed by SSO domain.
 */
public interface SsoLocator {
   /**
    * Get information about all available SsoServers
    *
    * @return Map of SsoServerInfo indexed by SsoDomain
    * @throws Exception
    */
   @Nonnull
   Map<SsoDomain, SsoServerInfo> getSsoServerInfos() throws Exception;

   /**
    * Get information about the Primary SsoServer: the one that holds the Primary
    * copy of the securityTokenService.
    *
    * @return SsoServerInfo
    * @throws Exception
    */
   @Deprecated
   SsoServerInfo getSsoServerInfo() throws Exception;
}
