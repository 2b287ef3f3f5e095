// Stand-in for the certificate store's key store provider: the security provider of the key store types
// VKS and VKS2 over the store stand-in (standin.directory.CertificateStores). The host registers it, as
// the JVM's security properties do (stubs resource standin/directory/java.security).
package com.vmware.provider;

import java.security.Provider;

public final class VecsProvider extends Provider {
    private static final long serialVersionUID = 1L;

    public VecsProvider() {
        super("VECS", "1.0", "Key stores of the node's certificate store");
        put("KeyStore.VKS", VecsKeyStoreSpi.class.getName());
        put("KeyStore.VKS2", VecsKeyStoreSpi.class.getName());
    }
}
