/*
 * Reads trusted root CRLs from the TRUSTED_ROOT_CRLS store. It lists aliases through a Java
 * KeyStore loaded with the VKS2 engine, and fetches each CRL through a separate store handle
 * opened over IPC. The constructor loads the KeyStore and then opens the handle, so both are ready
 * once it returns. The handle stays open until closeCRLStore is called.
 */
package com.vmware.certificatemanagement.impl.rootfetch.localkeystore.impl.vecs;

import com.vmware.certificatemanagement.impl.rootfetch.localkeystore.CRLStoreGetOperations;
import com.vmware.certificatemanagement.impl.rootfetch.utility.CRLUtil;
import com.vmware.identity.vecs.VMwareEndpointCertificateStore;
import com.vmware.identity.vecs.VecsEntry;
import com.vmware.identity.vecs.VecsEntryInfoLevel;
import com.vmware.identity.vecs.VecsStoreFactory;
import com.vmware.provider.VecsLoadStoreParameter;

import java.security.KeyStore;
import java.util.Collections;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The getter logic for the TRUSTED_ROOT_CRLS store from the VECs keystore
 */
public class VecsCRLStoreGetOperations implements CRLStoreGetOperations {

	private Log logger = LogFactory.getLog(VecsCRLStoreGetOperations.class);
	private KeyStore ks;
	VMwareEndpointCertificateStore _vecs;

	public final String VECS_CRL_STORE_NAME = "TRUSTED_ROOT_CRLS";
	public final String VECS_KEY_STORE_ENGINE2 = "VKS2";

	public VecsCRLStoreGetOperations() throws Exception {
		loadKeyStore(VECS_KEY_STORE_ENGINE2, VECS_CRL_STORE_NAME);
		openCRLStore();
	}

	public void loadKeyStore(String instance, String store) throws Exception {
		ks = KeyStore.getInstance(instance);
		ks.load(new VecsLoadStoreParameter(store));
	}

	@Override
	public List<String> getCRLAliases() throws Exception {
		// Aliases come from the KeyStore view, not from the _vecs handle. Collections.list copies
		// the enumeration into a new list.
		return Collections.list(ks.aliases());
	}

	@Override
	public String getCRL(String alias) throws Exception {
		// Depends on the handle that the constructor opened through openCRLStore. After
		// closeCRLStore has run, this call reads through a handle whose store has been closed.
		VecsEntry entry = _vecs.getEntryByAlias(alias,
				VecsEntryInfoLevel.ENTRY_INFO_LEVEL_2);
		return CRLUtil.convertX509CRLObjectToPEMString(entry.crl);
	}

	public void openCRLStore() throws Exception {
		_vecs = VecsStoreFactory.getVecsStoreFactoryViaIPC().getVecsStore(
				VECS_CRL_STORE_NAME);
		_vecs.openStore();
	}

	public void closeCRLStore() throws Exception {
		_vecs.closeStore();
	}
}
