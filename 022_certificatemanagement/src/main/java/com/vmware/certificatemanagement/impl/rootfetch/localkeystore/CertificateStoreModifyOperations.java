package com.vmware.certificatemanagement.impl.rootfetch.localkeystore;

/**
 * This interface is used by the thread to add/delete trusted root certificates part of the trusted root STS in the VECS keystore
 */
public interface CertificateStoreModifyOperations {
	/**
	 * This method imports a certificate into VECs with a given alias
	 */
	public void insertTrustedRootCertificate(String alias, String cert) throws Exception;
	/**
	 * This method deletes a certificate from VECs
	 */
	public void deleteTrustedRootCertificate(String alias) throws Exception;
}
