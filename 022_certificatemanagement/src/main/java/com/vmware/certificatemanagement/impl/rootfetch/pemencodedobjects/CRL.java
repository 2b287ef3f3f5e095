/*
 * Wraps one CRL and its alias so it can be added to or removed from the local CRL store through
 * the instance from VecsCRLStoreModifyOperations.getInstance(), taken in the constructor. Insert
 * writes both alias and CRL, while delete needs only the alias.
 */
package com.vmware.certificatemanagement.impl.rootfetch.pemencodedobjects;

import com.vmware.certificatemanagement.impl.rootfetch.localkeystore.CRLStoreModifyOperations;
import com.vmware.certificatemanagement.impl.rootfetch.localkeystore.impl.vecs.VecsCRLStoreModifyOperations;

public class CRL implements PEMEncodedObject {

	private String crl;
	private String thumbprint;
	private CRLStoreModifyOperations localStoreHandle;

	public CRL(String thumbprint, String crl) throws Exception {
		this.thumbprint = thumbprint;
		this.crl = crl;
		localStoreHandle = VecsCRLStoreModifyOperations.getInstance();
	}

	@Override
	public void insertPemObjectIntoLocalStore() throws Exception {
		localStoreHandle.insertCRL(thumbprint, crl);

	}

	@Override
	public void deletePemObjectFromLocalStore() throws Exception {
		localStoreHandle.deleteCRL(thumbprint);
	}

}
