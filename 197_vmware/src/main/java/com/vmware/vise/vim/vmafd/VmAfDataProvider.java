package com.vmware.vise.vim.vmafd;

import com.vmware.vcenter.apigw.api.sso.SsoDomain;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * VM AF interface, used to extract server specific data.
 *
 */
public interface VmAfDataProvider {

   /**
    * Retrieves domain controller host-name or IP-address for vCenter specified
    * in the parameter.
    *
    * @param vmAfServerUrl
    *           FQDN or IP address for the vcenter server, on which VM AF Client
    *           shall be executed. For local environment, which allows access to
    *           VMAFD, the <code>localhost</code> is expected to be provided.
    *
    * @param ssoDomain
    *           may be <code>null</code>.
    *
    * @return string of host name or IP address
    */
   public String getDomainController(@Nonnull String vmAfServerUrl,
         @Nullable SsoDomain ssoDomain);
}
