/*
 * Wraps one trusted root certificate and its alias for insertion into or deletion from the local
 * certificate store, using the instance from VecsCertificateStoreModifyOperations.getInstance()
 * fetched in the constructor. Deletion passes only the alias, so the certificate text matters only
 * when inserting.
 */
package com.vmware.certificatemanagement.impl.rootfetch.pemencodedobjects;

import com.vmware.certificatemanagement.impl.rootfetch.localkeystore.CertificateStoreModifyOperations;
import com.vmware.certificatemanagement.impl.rootfetch.localkeystore.impl.vecs.VecsCertificateStoreModifyOperations;

public class RootCertificate implements PEMEncodedObject {

	private String cert;
	private String thumbprint;
	private CertificateStoreModifyOperations localStoreHandle;

	public RootCertificate(String thumbprint, String cert) {
		this.thumbprint = thumbprint;
		this.cert = cert;
		localStoreHandle = VecsCertificateStoreModifyOperations.getInstance();
	}

	@Override
	public void insertPemObjectIntoLocalStore() throws Exception {
		localStoreHandle.insertTrustedRootCertificate(thumbprint, cert);
	}

	@Override
	public void deletePemObjectFromLocalStore() throws Exception {
		localStoreHandle.deleteTrustedRootCertificate(thumbprint);
	}

}
