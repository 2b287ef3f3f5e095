package com.vmware.certificatemanagement.impl.rootfetch.localkeystore;

/**
 * This interface is used by the thread to insert/delete trusted root CRLs from the VKS store
 */
public interface CRLStoreModifyOperations {

	/**
	 * This method inserts a CRL into the VECs store with a given alias
	 */
	public void insertCRL(String alias, String crl) throws Exception;

	/**
	 * This method deletes CRL  entry with alias from the VECs store
	 */
	public void deleteCRL(String alias) throws Exception;
}
