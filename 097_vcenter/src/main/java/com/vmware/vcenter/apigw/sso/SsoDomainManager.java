package com.vmware.vcenter.apigw.sso;

import com.vmware.vcenter.apigw.api.sso.SsoDomain;
import com.vmware.vcenter.apigw.api.sso.SsoDomainNotFoundException;

import javax.annotation.Nonnull;

/**
 * Internal version of SSO domain manager.
 */
public interface SsoDomainManager {

	/**
	 * Retrieves SSO domain associated with the local endpoint for which this client is used for connecting to.
	 * 
	 * @return SSO domain of the local endpoint.
	 * @throws SsoDomainNotFoundException if SSO domain is not found.
	 * 
	 * <!-- UncheckedException -->
	 */
	@Nonnull
	SsoDomain getLocalSsoDomain() throws SsoDomainNotFoundException;
}
