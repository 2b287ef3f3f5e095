package com.vmware.certificatemanagement.impl.rootfetch.localkeystore;

import java.util.List;

/**
 * This interface is used by the thread to retrieve trusted root CRLs from the VKS store
 */
public interface CRLStoreGetOperations {

	/**
	 * This method returns the aliases of the trusted root CRLS in the VECS store
	 */
	public List<String> getCRLAliases() throws Exception;
	/**
	 * This method returns the CRLS corresponding to the alias
	 */
	public String getCRL(String alias) throws Exception;
}
