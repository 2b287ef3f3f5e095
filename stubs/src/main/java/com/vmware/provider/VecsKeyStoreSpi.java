// Stand-in for the certificate store's key store provider: a key store whose entries are those of one
// store of the store stand-in; each change is written to the store at once.
package com.vmware.provider;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;

import standin.directory.CertificateStores;

public class VecsKeyStoreSpi extends KeyStoreSpi {

    private String store;

    private CertificateStores.StoreEntry entry(String alias) {
        try {
            return store == null ? null : CertificateStores.get(store, alias);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read entry " + alias + " of store " + store, e);
        }
    }

    private List<String> list() {
        try {
            return store == null ? Collections.emptyList() : CertificateStores.aliases(store);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot list store " + store, e);
        }
    }

    @Override
    public void engineLoad(KeyStore.LoadStoreParameter param) {
        if (!(param instanceof VecsLoadStoreParameter)) {
            throw new IllegalArgumentException("A VecsLoadStoreParameter names the store to load");
        }
        store = ((VecsLoadStoreParameter) param).getStoreName();
    }

    @Override
    public void engineLoad(InputStream stream, char[] password) {
    }

    @Override
    public Key engineGetKey(String alias, char[] password) {
        CertificateStores.StoreEntry e = entry(alias);
        return e == null ? null : e.key;
    }

    @Override
    public Certificate[] engineGetCertificateChain(String alias) {
        CertificateStores.StoreEntry e = entry(alias);
        return e == null || e.chain.length == 0 ? null : e.chain;
    }

    @Override
    public Certificate engineGetCertificate(String alias) {
        Certificate[] chain = engineGetCertificateChain(alias);
        return chain == null ? null : chain[0];
    }

    @Override
    public Date engineGetCreationDate(String alias) {
        // This stub returns null for every alias. The KeyStore contract returns null only for an
        // alias that does not exist.
        return null;
    }

    @Override
    public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) throws KeyStoreException {
        if (!(key instanceof PrivateKey) || chain == null || chain.length == 0) {
            throw new KeyStoreException("A private key entry needs a private key and its certificate chain");
        }
        PublicKey pub = chain[0].getPublicKey();
        if (!matches((PrivateKey) key, pub)) {
            throw new VecsException(VecsException.KEY_MISMATCH, "The private key does not match the certificate");
        }
        CertificateStores.StoreEntry e = new CertificateStores.StoreEntry();
        e.key = (PrivateKey) key;
        e.chain = chain;
        write(alias, e);
    }

    static boolean matches(PrivateKey key, PublicKey pub) {
        if (key instanceof java.security.interfaces.RSAPrivateKey && pub instanceof java.security.interfaces.RSAPublicKey) {
            return ((java.security.interfaces.RSAPrivateKey) key).getModulus()
                    .equals(((java.security.interfaces.RSAPublicKey) pub).getModulus());
        }
        return key.getAlgorithm().equals(pub.getAlgorithm());
    }

    @Override
    public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
        throw new KeyStoreException("Protected key bytes are not supported");
    }

    @Override
    public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
        CertificateStores.StoreEntry e = new CertificateStores.StoreEntry();
        e.chain = new Certificate[] {cert};
        write(alias, e);
    }

    private void write(String alias, CertificateStores.StoreEntry e) throws KeyStoreException {
        try {
            CertificateStores.put(store, alias, e);
        } catch (Exception ex) {
            throw new KeyStoreException("Cannot write entry " + alias + " of store " + store, ex);
        }
    }

    @Override
    public void engineDeleteEntry(String alias) throws KeyStoreException {
        try {
            CertificateStores.delete(store, alias);
        } catch (IOException ex) {
            throw new KeyStoreException("Cannot delete entry " + alias + " of store " + store, ex);
        }
    }

    @Override
    public Enumeration<String> engineAliases() {
        return Collections.enumeration(list());
    }

    @Override
    public boolean engineContainsAlias(String alias) {
        return list().contains(alias);
    }

    @Override
    public int engineSize() {
        return list().size();
    }

    @Override
    public boolean engineIsKeyEntry(String alias) {
        CertificateStores.StoreEntry e = entry(alias);
        return e != null && e.key != null;
    }

    @Override
    public boolean engineIsCertificateEntry(String alias) {
        CertificateStores.StoreEntry e = entry(alias);
        return e != null && e.key == null && e.chain.length > 0;
    }

    @Override
    public String engineGetCertificateAlias(Certificate cert) {
        for (String a : list()) {
            Certificate c = engineGetCertificate(a);
            if (c != null && Arrays.equals(encoded(c), encoded(cert))) {
                return a;
            }
        }
        return null;
    }

    private static byte[] encoded(Certificate c) {
        try {
            return c.getEncoded();
        } catch (Exception e) {
            return new byte[0];
        }
    }

    /**
     * This stub writes nothing to the stream. Each entry reaches the store when it is set or
     * deleted, not when the key store is stored.
     */
    @Override
    public void engineStore(OutputStream stream, char[] password) {
    }
}
