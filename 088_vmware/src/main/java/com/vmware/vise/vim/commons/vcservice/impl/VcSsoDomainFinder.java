package com.vmware.vise.vim.commons.vcservice.impl;

import com.vmware.vcenter.apigw.api.sso.SsoDomain;
import com.vmware.vise.util.Optional;

/**
 * Finds the single sign-on domain a VC server (by its service guid) belongs to.
 */
public interface VcSsoDomainFinder {

   /** The domain of the VC server with the given guid, or empty when it is not known. */
   Optional<SsoDomain> findDomainByServiceGuid(String serviceGuid);
}
