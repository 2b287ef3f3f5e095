package com.vmware.vcenter.apigw.sso;

import com.vmware.vcenter.apigw.api.sso.SsoService;
import com.vmware.vcenter.apigw.exception.FailedToCloseServiceException;

import javax.annotation.Nonnull;

/**
 * An internal extension of {@link SsoService} interface.
 */
public interface SsoServiceInternal extends SsoService, AutoCloseable {

	/**
	 * Registers specified listener for notification when set of STS issuer certificates changes.
	 * 
	 * @param l listener to register
	 * 
	 * <!-- UncheckedException -->
	 */
	void addStsIssuerCertificatesListener(@Nonnull StsIssuerCertificatesListener l);

	/**
	 * De-registers given listener so that it doesn't receive notifications of STS issuer certificate changes.
	 * 
	 * @param l listener to de-register
	 * 
	 * <!-- UncheckedException -->
	 */
	void removeStsIssuerCertificatesListener(@Nonnull StsIssuerCertificatesListener l);

	/**
	 * Closes this service.
	 * 
	 * @throws FailedToCloseServiceException if closing this service fails.
	 *
	 * <!-- UncheckedException -->
	 */
	@Override
	void close() throws FailedToCloseServiceException;

}
