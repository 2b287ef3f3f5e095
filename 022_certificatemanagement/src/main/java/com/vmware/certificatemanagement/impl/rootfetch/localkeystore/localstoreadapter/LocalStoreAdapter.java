package com.vmware.certificatemanagement.impl.rootfetch.localkeystore.localstoreadapter;

import java.util.Map;

/**
 * Both maps are keyed by store alias; implementations fill them with the full contents of the
 * local store at call time.
 */
public interface LocalStoreAdapter {
	/**
	 * 
	 * @return returns list of thumbprints and associated certificates in the
	 *         local store
	 * @throws Exception
	 */
	public Map<String, String> getCertStoreAliasMap() throws Exception;

	/**
	 *  
	 * @return returns list of thumbprints and associated CRL in the local store
	 * @throws Exception
	 */
	public Map<String, String> getCRLStoreAliasMap() throws Exception;
}
