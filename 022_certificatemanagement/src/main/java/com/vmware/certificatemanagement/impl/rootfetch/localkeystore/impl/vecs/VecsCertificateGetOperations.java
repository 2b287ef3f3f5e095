/*
 * Reads the TRUSTED_ROOTS store through a Java KeyStore that the constructor loads with the VKS2
 * engine. It lists the aliases and returns each certificate as a PEM string. Unlike the modify
 * class, a load failure here propagates as the original checked exception.
 */
package com.vmware.certificatemanagement.impl.rootfetch.localkeystore.impl.vecs;

import com.vmware.certificatemanagement.impl.rootfetch.localkeystore.CertificateStoreGetOperations;
import com.vmware.certificatemanagement.impl.rootfetch.utility.CertUtil;
import com.vmware.provider.VecsLoadStoreParameter;

import java.security.KeyStore;
import java.util.Collections;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The getter logic for the TRUSTED_ROOTS store from the VECs keystore
 */

public class VecsCertificateGetOperations implements
		CertificateStoreGetOperations {

	private Log logger = LogFactory.getLog(VecsCertificateGetOperations.class);
	private KeyStore ks;

	public final String VECS_TRUSTED_ROOTS_STORE_NAME = "TRUSTED_ROOTS";

	public final String VECS_KEY_STORE_ENGINE2 = "VKS2";

	public VecsCertificateGetOperations() throws Exception {
		loadKeyStore(VECS_KEY_STORE_ENGINE2, VECS_TRUSTED_ROOTS_STORE_NAME);
	}

	private void loadKeyStore(String instance, String store) throws Exception {
		ks = KeyStore.getInstance(instance);
		ks.load(new VecsLoadStoreParameter(store));
	}

	@Override
	public List<String> getTrustedRootCertificateAlias() throws Exception {
		// Collections.list copies the alias enumeration into a new list, so later changes to the
		// store do not alter a list already returned.
		return Collections.list(ks.aliases());
	}

	@Override
	public String getTrustedRootCertificate(String alias) throws Exception {
		return CertUtil.convertX509CertObjectToPEMString(ks.getCertificate(alias));
	}
}
