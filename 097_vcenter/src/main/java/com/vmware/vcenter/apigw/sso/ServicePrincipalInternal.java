package com.vmware.vcenter.apigw.sso;

import com.vmware.vcenter.apigw.api.sso.ServicePrincipal;
import com.vmware.vcenter.apigw.exception.FailedToCloseServiceException;

/**
 * Extended API of {@link ServicePrincipal}. A client uses this API to destroy an existing service
 * principal. The client does so via {@link #close()} method.
 */
public interface ServicePrincipalInternal extends ServicePrincipal, AutoCloseable {

	/**
	 * Destroys this service principal.
	 * 
	 * <p>This service principal object must not be used and treated as invalid after the successful return of this
	 * method.</p>
	 * 
	 * @throws FailedToCloseServiceException if destruction of this service principal fails.
	 * 
	 * <!-- UncheckedException -->
	 */
	@Override
	void close() throws FailedToCloseServiceException;
}
