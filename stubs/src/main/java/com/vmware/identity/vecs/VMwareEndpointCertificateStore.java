// Stand-in for the certificate store client: an opened store, for the entries the key store view does not
// carry (certificate revocation lists).
package com.vmware.identity.vecs;

import java.security.cert.X509CRL;

import standin.directory.CertificateStores;

public class VMwareEndpointCertificateStore {

    private final String storeName;
    private boolean open;

    VMwareEndpointCertificateStore(String storeName) {
        this.storeName = storeName;
    }

    public void openStore() throws java.io.IOException {
        CertificateStores.create(storeName);
        open = true;
    }

    public void closeStore() {
        open = false;
    }

    private void checkOpen() {
        if (!open) {
            throw new IllegalStateException("Store " + storeName + " is not open");
        }
    }

    public void addCrlEntry(String alias, X509CRL crl) throws Exception {
        checkOpen();
        CertificateStores.StoreEntry e = new CertificateStores.StoreEntry();
        e.crl = crl;
        CertificateStores.put(storeName, alias, e);
    }

    public VecsEntry getEntryByAlias(String alias, VecsEntryInfoLevel level) throws Exception {
        checkOpen();
        CertificateStores.StoreEntry e = CertificateStores.get(storeName, alias);
        if (e == null) {
            return null;
        }
        VecsEntry out = new VecsEntry();
        out.alias = alias;
        out.certificateChain = e.chain;
        out.crl = e.crl;
        return out;
    }
}
