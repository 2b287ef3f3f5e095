package com.vmware.vise.vim.security.sso;

import com.vmware.vcenter.apigw.api.sso.SsoDomain;

/**
 * Gives out admin services for a domain, choosing user token or solution credentials for the
 * login.
 */
public interface SsoServiceManager {

   /**
    * Get the SSO admin service instance on which the management operations can be performed.
    *
    * @param samlTokenFilters The filters used to select the SAML token that will be used
    *       to login if the user is unauthenticated.
    * @param ssoDomain The domain to which the operation will be directed.
    * @return The SsoAdminService instance.
    */
   public SsoAdminService getAdminService(Object samlTokenFilters, SsoDomain ssoDomain);

   /**
    * Get the SSO solution admin service instance on which the management operations can be performed.
    *
    * @param solutionIds The solution IDs that will be used to login if the user is unauthenticated.
    * @param ssoDomain The domain to which the operation will be directed.
    * @return The SsoAdminService instance.
    */
   public SsoAdminService getSolutionAdminService(Object solutionIds, SsoDomain ssoDomain);

}
