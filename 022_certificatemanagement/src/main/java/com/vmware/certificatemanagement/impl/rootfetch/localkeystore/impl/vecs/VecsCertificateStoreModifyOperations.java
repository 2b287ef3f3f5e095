/*
 * Adds and removes trusted root certificates in the TRUSTED_ROOTS store through a KeyStore loaded
 * with the VKS engine, shared as one lazily created instance. Each operation writes directly
 * through the KeyStore, with no separate open or close step as in the CRL modify class.
 */
package com.vmware.certificatemanagement.impl.rootfetch.localkeystore.impl.vecs;

import com.vmware.certificatemanagement.impl.rootfetch.localkeystore.CertificateStoreModifyOperations;
import com.vmware.certificatemanagement.impl.rootfetch.utility.CertUtil;
import com.vmware.provider.VecsLoadStoreParameter;

import java.security.KeyStore;
import java.security.cert.X509Certificate;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The modify logic for the TRUSTED_ROOTS store in the VECs keystore
 */
public class VecsCertificateStoreModifyOperations implements
		CertificateStoreModifyOperations {

	/**
	 * Set on the first getInstance call. Later calls return the same object together with its
	 * already loaded KeyStore.
	 */
	private static CertificateStoreModifyOperations instance;
	private Log logger = LogFactory
			.getLog(VecsCertificateStoreModifyOperations.class);
	private KeyStore ks;

	public final String VECS_TRUSTED_ROOTS_STORE_NAME = "TRUSTED_ROOTS";

	public final String VECS_KEY_STORE_ENGINE = "VKS";

	private VecsCertificateStoreModifyOperations() {
		loadKeyStore(VECS_KEY_STORE_ENGINE, VECS_TRUSTED_ROOTS_STORE_NAME);
	}

	private void loadKeyStore(String instance, String store) {
		try {
			ks = KeyStore.getInstance(instance);
			ks.load(new VecsLoadStoreParameter(store));
		} catch (Exception e) {
			logger.error("Failed to load the VECS keystore due to " + e);
			// Load failures become an unchecked RuntimeException, which is why the constructor and
			// getInstance declare no checked exceptions. After such a failure, instance stays
			// null.
			throw new RuntimeException(
					"Terminating the RootFetch thread as the VECS keystore failed to load");
		}
	}

	@Override
	public void insertTrustedRootCertificate(String alias, String cert)
			throws Exception {
		logger.info("Inserting Certificate with alias " + alias + " to the VECS store");
		// The PEM string is parsed before the write, so a malformed certificate throws before
		// setCertificateEntry runs and the store is left unchanged.
		X509Certificate inputCertificate = CertUtil.convertPemtoX509(cert);
		ks.setCertificateEntry(alias, inputCertificate);
	}

	@Override
	public void deleteTrustedRootCertificate(String alias) throws Exception {
		logger.info("Deleting certificate with alias " + alias + " from the VECS store");
		ks.deleteEntry(alias);
	}

	 public static CertificateStoreModifyOperations getInstance() {
         if (instance == null) {
                 instance = new VecsCertificateStoreModifyOperations();
         }
         return instance;
	 }
}
