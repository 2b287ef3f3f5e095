package com.vmware.vcenter.tokenservice.providers;

import java.security.KeyStore;

/**
 * Loads a key store by name; implementations choose where it comes from.
 */
public interface KeyStoreProvider {

	KeyStore loadKeyStore(String keyStoreName) throws Exception;
}
