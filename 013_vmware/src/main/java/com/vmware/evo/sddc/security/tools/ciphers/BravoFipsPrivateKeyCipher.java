package com.vmware.evo.sddc.security.tools.ciphers;

import java.io.File;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchProviderException;

/**
 * FIPS variant of {@link BravoPrivateKeyCipher}; keeps its secret key in a
 * BCFKS key store from the BCFIPS provider and tags its output with its own
 * version.
 */
public class BravoFipsPrivateKeyCipher extends BravoPrivateKeyCipher {
    /*
     * Version identifier written with data encrypted by this cipher.
     */
    private static final String CIPHER_VERSION = "bravoFips";

    /**
     * Constructor.
     *
     * @param keystoreFile containing secret token
     * @param passwordFile containing password to open the keystore
     * @param configFile for persisting our algorithm configuration information
     *
     */
    public BravoFipsPrivateKeyCipher(File keystoreFile, File passwordFile,
                                 File configFile) {
        super(keystoreFile, passwordFile, configFile);
    }

    /**
     * File system base path.
     *
     * @param basePath base path for cipher algorithm implementations
     */
    public BravoFipsPrivateKeyCipher(String basePath) {
        super(basePath);
    }

    @Override
    protected KeyStore getKeyStoreInstance() throws NoSuchProviderException,
            KeyStoreException {
        // BCFKS from the provider named BCFIPS, which BravoPrivateKeyCipher's static block
        // registers before this subclass is initialized. A JCEKS keystore written by the plain
        // bravo cipher at the same path cannot be loaded as BCFKS.
        return KeyStore.getInstance("BCFKS", "BCFIPS");
    }

    @Override
    protected String getVersion() {
        // Data written by the plain bravo cipher fails this version check, and the reverse is also
        // true.
        return CIPHER_VERSION;
    }
}
