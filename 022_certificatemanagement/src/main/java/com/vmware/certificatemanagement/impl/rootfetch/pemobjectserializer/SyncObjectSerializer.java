package com.vmware.certificatemanagement.impl.rootfetch.pemobjectserializer;

import com.vmware.certificatemanagement.sync.CertMgmtProviderData;

import java.util.List;

/**
 * Results are keyed by subject key identifier rather than by thumbprint as in the serialized
 * lists.
 */
public interface SyncObjectSerializer {
	/**
	 * 
	 * @return list of SubjectKeyIdentifier and associated list of certificate
	 *         And CRLS which are not present in the vecs local store
	 * @throws Exception
	 */
	public List<CertMgmtProviderData> getSyncPublishList() throws Exception;

	/**
	 * 
	 * @return List of SubjectKeyIdentifier of certificates which are present
	 *         in vecs store but not in directory
	 * @throws Exception
	 */
	public List<String> getSyncDeleteList() throws Exception;

}
