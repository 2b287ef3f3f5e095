package com.vmware.evo.sddc.lcm.tools.downloadservice.config;

import com.vmware.vcf.common.util.GetNormalized;
import com.vmware.vcf.secure.errors.VcfSecurityErrorCodes;
import com.vmware.vcf.secure.errors.VcfSecurityException;

import java.io.File;
import java.io.FileInputStream;
import java.security.KeyStore;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.Validate;

/**
 * Dynamic KeyStore manager that automatically reloads the KeyStore if the file has been modified.
 * <p>
 * This implementation provides a reloadable KeyStore for file-based KeyStores of the given type.
 */
@Slf4j
public class BcfksDynamicKeyStoreManager {

    private final String keyStoreLocation;
    private final String keyStorePassword;
    private final String keyStoreType;
    private final File keyStoreFile;

    /**
     * Written only under the lock but read without it in getKeyStore, so both fields are volatile
     * to make a reload visible to other threads.
     */
    private volatile KeyStore cachedKeyStore;
    private volatile long lastModifiedTime;

    private final Object lock = new Object();

    /**
     * Creates a new BcfksDynamicKeyStoreManager.
     *
     * @param keyStoreLocation Location of the KeyStore file (cannot be blank, must exist)
     * @param keyStorePassword Password for the KeyStore (cannot be null)
     * @param keyStoreType Type of the KeyStore (e.g., JKS, PKCS12, BCFKS) (cannot be blank)
     */
    public BcfksDynamicKeyStoreManager(final String keyStoreLocation,
                                       final String keyStorePassword,
                                       final String keyStoreType) {
        Validate.notBlank(keyStoreLocation, "KeyStore location cannot be blank");
        Validate.notNull(keyStorePassword, "KeyStore password cannot be null");
        Validate.notBlank(keyStoreType, "KeyStore type cannot be blank");

        // Normalize and validate file exists
        this.keyStoreFile = GetNormalized.getNormalizedFile(keyStoreLocation);
        Validate.isTrue(keyStoreFile.exists(), "KeyStore file doesn't exist: " + keyStoreLocation);

        log.info("Initializing BcfksDynamicKeyStoreManager: location={}, type={}", keyStoreLocation, keyStoreType);

        this.keyStoreLocation = keyStoreLocation;
        this.keyStorePassword = keyStorePassword;
        this.keyStoreType = keyStoreType;
        this.lastModifiedTime = 0L;

        // Initial load
        loadKeyStore();
    }

    /**
     * Gets the current KeyStore, reloading it if the file has been modified since last load.
     *
     * @return The loaded KeyStore (either cached or newly reloaded)
     * @throws VcfSecurityException If the KeyStore cannot be loaded or there's an IO error accessing the file
     */
    public KeyStore getKeyStore() {
        // Fast path without locking: an unchanged timestamp returns the cached KeyStore.
        long currentModifiedTime = keyStoreFile.lastModified();

        if (currentModifiedTime == lastModifiedTime) {
            return cachedKeyStore;
        }

        // Re-reads the timestamp under the lock so that threads racing on the same change load the
        // file only once.
        synchronized (lock) {
            currentModifiedTime = keyStoreFile.lastModified();
            // Any changed timestamp, newer or older, triggers a reload.
            if (currentModifiedTime != lastModifiedTime) {
                log.debug("KeyStore file has been modified (last: {}, current: {}), reloading...", lastModifiedTime, currentModifiedTime);
                loadKeyStore();
            }
        }

        return cachedKeyStore;
    }

    /**
     * Internal method to load the KeyStore from the file system.
     *
     * @throws VcfSecurityException If the KeyStore cannot be loaded
     */
    private void loadKeyStore() {
        try {
            log.trace("Loading KeyStore: type={}, location={}", keyStoreType, keyStoreLocation);

            final KeyStore keyStore = KeyStore.getInstance(keyStoreType);

            try (final FileInputStream keyStoreInputStream = new FileInputStream(keyStoreFile)) {
                // The password is required non-null by the constructor, so toCharArray cannot fail
                // here.
                keyStore.load(keyStoreInputStream, keyStorePassword.toCharArray());
            }

            // The cache is replaced only after a full successful load; a failed reload throws and
            // keeps the previous KeyStore and timestamp.
            this.cachedKeyStore = keyStore;
            // The timestamp is read after loading, so a write during the load can be recorded as
            // already seen and missed until the next change.
            this.lastModifiedTime = keyStoreFile.lastModified();

            log.info("KeyStore loaded successfully: {} entries, type={}, modified={}",
                    keyStore.size(), keyStoreType, lastModifiedTime);

        } catch (final Exception e) {
            log.error("Failed to load KeyStore: type={}, location={}", keyStoreType, keyStoreLocation, e);
            // Every failure, including a missing file or a wrong password, surfaces as
            // KEYSTORE_INITIALIZATION_FAILED with the cause attached.
            throw new VcfSecurityException(VcfSecurityErrorCodes.KEYSTORE_INITIALIZATION_FAILED, e);
        }
    }

}
