// Stand-in for the certificate store's key store provider: names the store a key store is loaded from.
package com.vmware.provider;

import java.security.KeyStore;

public class VecsLoadStoreParameter implements KeyStore.LoadStoreParameter {

    private final String storeName;

    public VecsLoadStoreParameter(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreName() {
        return storeName;
    }

    @Override
    public KeyStore.ProtectionParameter getProtectionParameter() {
        return null;
    }
}
