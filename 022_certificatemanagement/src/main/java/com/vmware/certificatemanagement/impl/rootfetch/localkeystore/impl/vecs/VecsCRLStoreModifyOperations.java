/*
 * Inserts and deletes entries in the TRUSTED_ROOT_CRLS store and is handed out as one lazily
 * created shared instance. Deletes use a KeyStore loaded with the VKS engine at construction.
 * Inserts instead open a separate store handle over IPC for each call and close it afterwards.
 */
package com.vmware.certificatemanagement.impl.rootfetch.localkeystore.impl.vecs;

import com.vmware.certificatemanagement.impl.rootfetch.localkeystore.CRLStoreModifyOperations;
import com.vmware.certificatemanagement.impl.rootfetch.utility.CRLUtil;
import com.vmware.identity.vecs.VMwareEndpointCertificateStore;
import com.vmware.identity.vecs.VecsStoreFactory;
import com.vmware.provider.VecsLoadStoreParameter;

import java.security.KeyStore;
import java.security.cert.X509CRL;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The modify logic for the TRUSTED_ROOT_CRLS store present in the VECs keystore
 */
public class VecsCRLStoreModifyOperations implements CRLStoreModifyOperations {

	/**
	 * Created on the first getInstance call and returned by every later call.
	 */
	private static CRLStoreModifyOperations instance;
	private Log logger = LogFactory.getLog(VecsCRLStoreModifyOperations.class);
	private KeyStore ks;
	VMwareEndpointCertificateStore _vecs;

	public final String VECS_CRL_STORE_NAME = "TRUSTED_ROOT_CRLS";
	public final String VECS_KEY_STORE_ENGINE = "VKS";

	private VecsCRLStoreModifyOperations() throws Exception {
		loadKeyStore(VECS_KEY_STORE_ENGINE, VECS_CRL_STORE_NAME);
	}

	private void loadKeyStore(String instance, String store) {
		try {
			ks = KeyStore.getInstance(instance);
			ks.load(new VecsLoadStoreParameter(store));
		} catch (Exception e) {
			logger.error("Failed to load the VECS keystore due to " + e);
			// A load failure is logged and rethrown as an unchecked RuntimeException. The
			// constructor then fails, instance stays null, and a later getInstance call tries
			// again.
			throw new RuntimeException(
					"Terminating the RootFetch thread as the VECS keystore failed to load");
		}
	}

	@Override
	public void insertCRL(String alias, String crl) throws Exception {
		logger.info("Inserting CRL with alias " + alias + " to the VECS store");
		// The PEM string is parsed before the store is opened, so a malformed CRL throws without
		// opening a handle.
		X509CRL x509crl = CRLUtil.convertCRLStringToX509CRLObject(crl);
		openCRLStore();
		_vecs.addCrlEntry(alias, x509crl);
		closeCRLStore();
	}

	@Override
	public void deleteCRL(String alias) throws Exception {
		logger.info("Deleting CRL with alias " + alias + " from the VECS store");
		// Goes through the KeyStore rather than the _vecs handle, so no open or close step is
		// needed here.
		ks.deleteEntry(alias);
	}

	private void openCRLStore() throws Exception {
		_vecs = VecsStoreFactory.getVecsStoreFactoryViaIPC().getVecsStore(
				VECS_CRL_STORE_NAME);
		_vecs.openStore();
	}

	private void closeCRLStore() throws Exception {
		_vecs.closeStore();
	}

	 public static CRLStoreModifyOperations getInstance() throws Exception {
         if (instance == null) {
                 instance = new VecsCRLStoreModifyOperations();
         }
         return instance;
	 }
}
