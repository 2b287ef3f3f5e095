/*
 * Loads a named key store from VECS by asking for the "VKS2" KeyStore type and passing the store
 * name in a VecsLoadStoreParameter. Any failure is logged with the store name and rethrown
 * unchanged.
 */
package com.vmware.vcenter.trustmanagement.providers;

import com.vmware.provider.VecsLoadStoreParameter;

import java.security.KeyStore;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class KeyStoreProviderImpl implements KeyStoreProvider {
    // VECS_STORE is used in loading a keystore from VECS
    private static final String VECS_STORE = "VKS2";
    private static final Log log = LogFactory.getLog(KeyStoreProviderImpl.class);
    public KeyStore loadKeyStore(String keyStoreName) throws Exception {
        try {
            KeyStore keyStore;
            keyStore = KeyStore.getInstance(VECS_STORE);
            // The name goes in the load parameter, not a stream. getInstance throws first if no
            // registered provider offers this type.
            keyStore.load(new VecsLoadStoreParameter(keyStoreName));
            return keyStore;
        } catch (Exception e) {
            log.error(String.format("Error loading the keystore with store name : %s from VECS", keyStoreName), e);
            throw e;
        }
    }
}
