/*
 * Declares one operation that returns a loaded KeyStore for a store name.
 */
package com.vmware.vcenter.trustmanagement.providers;

import java.security.KeyStore;

public interface KeyStoreProvider {
    public KeyStore loadKeyStore(String keyStoreName) throws Exception;
}
