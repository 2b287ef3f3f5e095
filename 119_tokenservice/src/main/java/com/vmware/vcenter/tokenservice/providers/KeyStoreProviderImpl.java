/*
 * Loads a named key store from VECS through the VKS2 KeyStore type, and logs and rethrows any
 * failure.
 */
package com.vmware.vcenter.tokenservice.providers;

import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.provider.VecsLoadStoreParameter;

import java.security.KeyStore;

public class KeyStoreProviderImpl implements KeyStoreProvider {
	private static final String VECS_STORE = "VKS2";
	private static final IDiagnosticsLogger log = DiagnosticsLoggerFactory.getLogger(KeyStoreProviderImpl.class);
	
	@Override
	public KeyStore loadKeyStore(String keyStoreName) throws Exception {
		try {
			KeyStore keyStore = KeyStore.getInstance(VECS_STORE);
			// The store name travels in the load parameter, so one KeyStore type serves every
			// named store.
			keyStore.load(new VecsLoadStoreParameter(keyStoreName));
			return keyStore;
		} catch (Exception e) {
			log.error("Error loading the keystore with store name : %s from VECS", keyStoreName, e);
			// The original exception is rethrown, so callers see the real cause after it is
			// logged.
			throw e;
		}		
	}

}
