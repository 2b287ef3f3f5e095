package com.vmware.certificatemanagement.impl.rootfetch.pemobjectserializer;

import com.vmware.certificatemanagement.impl.rootfetch.pemencodedobjects.PEMEncodedObject;

import java.util.List;

/**
 * Both lists are set differences on thumbprint aliases, certificates first, then CRLs.
 */
public interface PEMObjectSerializer {
	/**
	 * 
	 * @return list of certificates which are not present in the vecs local
	 *         store and are present in directory. The CRLs which are present
	 *         in directory but not in the local store are also added to this
	 *         list
	 * @throws Exception
	 */
	public List<PEMEncodedObject> getSerializedPublishedList() throws Exception;

	/**
	 * 
	 * @return List of certs which are present in local store but are not
	 *         present in directory. The CRLs which are present in local store
	 *         but not in directory are also added to this list
	 * @throws Exception
	 */

	public List<PEMEncodedObject> getSerializedUnPublishedList() throws Exception;

}
