package com.vmware.certificatemanagement.impl.rootfetch.localkeystore;

import java.util.List;

/**
 * This interface is used by the thread to retrieve trusted root certificates part of the trusted root STS in the VECS keystore
 */
public interface CertificateStoreGetOperations {

	/**
	 * This method returns the aliases of the trusted root certificates in the VECS store
	 */
	public List<String> getTrustedRootCertificateAlias() throws Exception;
	/**
	 * This method returns the certificate in PEM format corresponding to the alias
	 */
	public String getTrustedRootCertificate(String alias) throws Exception;
}
