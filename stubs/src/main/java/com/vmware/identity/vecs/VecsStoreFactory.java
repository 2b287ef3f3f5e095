// Stand-in for the certificate store client: creates stores and opens them, over the store stand-in.
package com.vmware.identity.vecs;

import standin.directory.CertificateStores;

public class VecsStoreFactory {

    private static final VecsStoreFactory INSTANCE = new VecsStoreFactory();

    public static VecsStoreFactory getVecsStoreFactoryViaIPC() {
        return INSTANCE;
    }

    public void createCertStore(String storeName) throws AlreadyExistsException, java.io.IOException {
        if (CertificateStores.exists(storeName)) {
            throw new AlreadyExistsException("Store " + storeName + " already exists");
        }
        CertificateStores.create(storeName);
    }

    public VMwareEndpointCertificateStore getVecsStore(String storeName) {
        return new VMwareEndpointCertificateStore(storeName);
    }
}
