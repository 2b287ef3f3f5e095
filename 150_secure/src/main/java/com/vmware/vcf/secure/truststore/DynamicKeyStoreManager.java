package com.vmware.vcf.secure.truststore;

import static com.vmware.vcf.common.util.GetNormalized.getNormalizedFile;

import com.vmware.vcf.secure.errors.VcfSecurityErrorCodes;
import com.vmware.vcf.secure.errors.VcfSecurityException;

import java.io.File;
import java.io.FileInputStream;
import java.security.KeyStore;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.Validate;

/**
 * Dynamic KeyStore manager that can detect file changes and reload the KeyStore accordingly.
 */
@Slf4j
public class DynamicKeyStoreManager {

  private final String keyStoreLocation;
  private final String keyStorePassword;
  private final File keyStoreFile;
  private volatile KeyStore cachedKeyStore;
  private volatile long lastModifiedTime;
  private final Object lock = new Object();

  /**
   * Create a dynamic KeyStore manager.
   *
   * @param keyStoreLocation The keystore file location
   * @param keyStorePassword The keystore password
   */
  public DynamicKeyStoreManager(final String keyStoreLocation, final String keyStorePassword) {
    Validate.notBlank(keyStoreLocation, "KeyStore location cannot be blank");
    Validate.notNull(keyStorePassword, "KeyStore password cannot be null");

    this.keyStoreFile = getNormalizedFile(keyStoreLocation);
    Validate.isTrue(keyStoreFile.exists(), "KeyStore file doesn't exist: " + keyStoreLocation);

    log.info("Initializing DynamicKeyStoreManager for keystore: {}", keyStoreLocation);

    this.keyStoreLocation = keyStoreLocation;
    this.keyStorePassword = keyStorePassword;
    this.lastModifiedTime = 0;

    // Initial load
    loadKeyStore();
  }

  /**
   * Get the KeyStore, reloading if the file has been modified.
   *
   * @return The current KeyStore
   */
  public KeyStore getKeyStore() {
    // A cheap lastModified() check runs before the lock, so unchanged files are served without any
    // locking.
    long currentModifiedTime = keyStoreFile.lastModified();

    // Check if file has been modified since last load
    if (currentModifiedTime == lastModifiedTime) {
      return cachedKeyStore;
    }

    synchronized (lock) {
      // Double-check pattern - re-check after acquiring lock
      currentModifiedTime = keyStoreFile.lastModified();
      // Re-checked under the lock so that threads racing in after one reload do not load the file
      // again.
      if (currentModifiedTime != lastModifiedTime) {
        log.debug("KeyStore file has been modified (last: {}, current: {}), reloading...",
            lastModifiedTime, currentModifiedTime);
        loadKeyStore();
      }
    }

    return cachedKeyStore;
  }

  /**
   * Load the KeyStore from the file.
   */
  private void loadKeyStore() {
    try {
      log.trace("Loading KeyStore from {}", keyStoreLocation);

      KeyStore keyStore = KeyStore.getInstance("JKS");

      try (FileInputStream keyStoreInputStream = new FileInputStream(keyStoreFile)) {
        keyStore.load(keyStoreInputStream, keyStorePassword.toCharArray());
      }

      // The new store is published only after a full successful load, so a failed load keeps the
      // previous store.
      this.cachedKeyStore = keyStore;
      // The timestamp is read after loading; a write between load and this read is picked up only
      // on the next change.
      this.lastModifiedTime = keyStoreFile.lastModified();

      log.debug("KeyStore loaded successfully with {} entries (modified time: {})",
          keyStore.size(), lastModifiedTime);

    } catch (Exception e) {
      log.error("Failed to load KeyStore from {}", keyStoreLocation, e);
      // Every load failure, at construction or on reload, surfaces as
      // KEYSTORE_INITIALIZATION_FAILED, and the cached store stays as it was.
      throw new VcfSecurityException(VcfSecurityErrorCodes.KEYSTORE_INITIALIZATION_FAILED, e);
    }
  }
}
