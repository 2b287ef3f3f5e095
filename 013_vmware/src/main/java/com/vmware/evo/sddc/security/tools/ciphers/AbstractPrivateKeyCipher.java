package com.vmware.evo.sddc.security.tools.ciphers;

import com.vmware.evo.sddc.security.tools.PasswordUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import org.apache.commons.io.FileUtils;

/**
 * Common code for improved cipher algorithm implementations.  The goal is to
 * not fall into the typical trap of hard coding secret values in the code.
 * The secret key is kept in a key store whose password is stored in a
 * separate file.
 *
 * This class is suited for the case where the application must manage its
 * own secret key.
 */
public abstract class AbstractPrivateKeyCipher extends AbstractCipherAlgorithm {
    /**
     * This is default key size that should be used unless the current version
     * of the JVM does not support it.
     */
    private static final int DEFAULT_KEY_LENGTH = 256;

    /**
     * Determines the key size to be used: the default key size, capped at the
     * largest key size that the current JVM configuration supports.
     *
     * @return preferred key size
     *
     * @throws NoSuchAlgorithmException if algorithm is not supported
     */
    private static int getKeySize() throws NoSuchAlgorithmException {
        // With an unlimited policy getMaxAllowedKeyLength() returns Integer.MAX_VALUE, so the
        // result is 256; under a policy capped at 128 it is 128. KEY_ALGORITHM is a compile-time
        // constant, so using it above its declaration is fine.
        int strength = Cipher.getMaxAllowedKeyLength(KEY_ALGORITHM);
        return Math.min(strength, DEFAULT_KEY_LENGTH);
    }

    /**
     * Java keystore key algorithm.
     */
    private static final String KEY_ALGORITHM = "AES";

    /**
     * This is the name that the secret key will be stored under in the
     * protected key store.
     */
    private static final String SECRET_KEY_ALIAS = "shared-secret-key";

    /**
     * Java Cryptography Extension KeyStore (JCEKS).
     */
    private static final String JCEKS_KEYSTORE_TYPE = "JCEKS";

    /**
     * Default password file path, relative to the base path.
     */
    private static final String PASSWORD_FILE_BASENAME = "etc/keystore.cred";

    /**
     * Default key store file path, relative to the base path.
     */
    private static final String KEYSTORE_FILE_BASENAME =
            "etc/vcf-ciphers.keystore";

    /**
     * Lock to prevent concurrency issues.
     */
    private static final Lock keyStoreLock = new ReentrantLock();

    /**
     * Key store used to hold the secret key.
     */
    private File keystoreFile = null;
    private File passwordFile = null;
    private KeyStore keyStore = null;
    /**
     * Read once from the password file, or generated, and then cached for this instance.
     */
    private char[] keyStorePassword = null;

    /**
     * Constructor.
     *
     * @param keystoreFile containing secret token
     * @param passwordFile containing password to open the keystore
     * @param configFile for persisting our algorithm configuration information
     *
     */
    public AbstractPrivateKeyCipher(File keystoreFile, File passwordFile,
            File configFile) {
        super(configFile);
        this.keystoreFile = keystoreFile;
        this.passwordFile = passwordFile;
    }

    /**
     * Constructor.  The key store's parent directory is used as base path.
     *
     * @param keystoreFile containing secret token
     * @param passwordFile containing password to open the keystore
     *
     */
    public AbstractPrivateKeyCipher(File keystoreFile, File passwordFile) {
        // keystoreFile must be non-null. Its parent directory becomes the base path from which the
        // config file is derived.
        super(keystoreFile.getParent());
        this.keystoreFile = keystoreFile;
        this.passwordFile = passwordFile;
    }

    /**
     * File system base path.
     *
     * @param basePath base path for cipher algorithm implementations
     */
    public AbstractPrivateKeyCipher(String basePath) {
        // Keystore and password files are both derived from basePath on first use.
        super(basePath);
    }

    /**
     * Called by subclasses when secret key needs to be used.
     *
     * @return the secret key to use
     */
    protected SecretKey getSecretKey() {
        try {
            // The same password protects both the store and the key entry, matching
            // createKeyStore(). KeyStore.getKey() returns null for an unknown alias.
            return (SecretKey) getKeyStore().getKey(SECRET_KEY_ALIAS,
                    getKeyStorePassword());
        } catch (KeyStoreException | NoSuchAlgorithmException
                | UnrecoverableKeyException ex) {
            throw illegalState("problem getting key from keystore", ex);
        }
    }

    /**
     * @return randomly generated password
     */
    protected String generateKeystorePassword() {
        return PasswordUtil.generatePassword();
    }

    ///
    // Methods used for getting initializing the key store instance.
    //

    /**
     * Gets the key store containing the secret key.
     */
    private KeyStore getKeyStore() {
        if (keyStore == null) {
            // The lock is static, so loading and creating the keystore is serialized across all
            // instances in this JVM.
            keyStoreLock.lock();
            try {
                keyStore = loadKeyStore();
            } finally {
                keyStoreLock.unlock();
            }
        }
        return keyStore;
    }

    /**
     * Actually opens the key store and returns the instance.
     *
     * @return initialized key store instance
     */
    private KeyStore loadKeyStore() {
        FileInputStream fis = null;
        log.debug("Checking key-store...");
        try {
            File ksFile = getKeyStoreFile();

            // A zero-length file is treated like a missing one and a new key is written over it.
            if (!ksFile.exists() || (FileUtils.sizeOf(ksFile) == 0)) {
                //If the keystore doesn't exist or is empty, we create the keystore and initialize
                createKeyStore(ksFile);
            } else {
                log.debug("Key-store already exist.");
                // A file that cannot be opened or read fails here, and the whole load fails
                // without replacing the file.
                validateKeyStore(ksFile);
            }

            KeyStore _ks = getKeyStoreInstance();
            fis = new FileInputStream(ksFile);
            // Loading the password can itself create the password file if it does not exist yet.
            _ks.load(fis, getKeyStorePassword());
            log.debug("Key-store loaded successfully.");
            return _ks;
        } catch (Exception e) {
            throw illegalState("Cannot open security keystore", e);
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                throw illegalState("Trouble closing security keystore", e);
            }
        }
    }

    /**
     * @return either the default key store type or an overridden value based
     *         on the consumer implementation
     *
     * @throws KeyStoreException if there is a problem loading the key store
     * @throws NoSuchProviderException if the implementation is not found
     */
    protected KeyStore getKeyStoreInstance() throws KeyStoreException,
            NoSuchProviderException {
        // Subclasses may change the store format; the same type is used to create, validate and
        // load the file.
        return KeyStore.getInstance(JCEKS_KEYSTORE_TYPE);
    }

    /**
     * @return key store file object memoized from constructor parameter, or
     *          if null then computed and memoized
     */
    private File getKeyStoreFile() {
        // we are done is the keystoreFile initialized
        if (keystoreFile != null) {
            return keystoreFile;
        }

        // basePath is set keystoreFile is not so lets construct the complete
        // keystoreFile path
        if (getBasePath() != null) {
            keystoreFile = FileUtils.getFile(getBasePath(),
                    KEYSTORE_FILE_BASENAME);
            if (!keystoreFile.getParentFile().exists()) {
                keystoreFile.getParentFile().mkdirs();
                com.vmware.evo.sddc.common.util.FileUtils.chmodOwnerAccessibleOnly(keystoreFile.getParentFile());
            }
            return keystoreFile;
        }

        throw illegalState("getKeyStoreFile() required properties not set", null);
    }

    /**
     * Validate the keystore . Verify we are able to access the secret key
     * from the store. JVM will throw an exception if there is a
     * problem with the key store.
     *
     * @param ksFile key store file
     *
     * @throws IOException if there is a problem validating key store
     */
    private void validateKeyStore(File ksFile) throws IOException {
        FileInputStream fis = null;

        log.debug("Validating key-store...");
        try {
            KeyStore _ks = getKeyStoreInstance();
            fis = FileUtils.openInputStream(ksFile);
            _ks.load(fis, getKeyStorePassword());
            // Loading checks the store password; reading the entry checks that the key can be
            // recovered with the same password.
            _ks.getKey(SECRET_KEY_ALIAS, getKeyStorePassword());
        } catch (Exception e) {
            throw new IOException("Invalid keystore", e);
        } finally {
            if (fis != null) {
                fis.close();
            }
        }
        log.debug("Validated key-store successfully");
    }

    /**
     * Create the keystore. Generate the secret key and store it into the
     * keystore.
     *
     * @param ksFile key store file
     *
     * @throws IOException if they keystore cannot be created
     */
    private void createKeyStore(File ksFile) throws IOException {
        FileOutputStream fos = null;

        log.debug("Creating key-store...");
        try {
            // Generate the secret key for this keystore
            KeyGenerator kg = KeyGenerator.getInstance(KEY_ALGORITHM);
            kg.init(getKeySize());
            SecretKey sk = kg.generateKey();
            KeyStore.SecretKeyEntry skEntry = new KeyStore.SecretKeyEntry(sk);

            // Initialize the key store object
            KeyStore _ks = getKeyStoreInstance();
            // Loading with null stream and password creates an empty store in memory.
            _ks.load(null, null); // Just initializes the object

            // Add the key to the keystore using the specified key store password
            KeyStore.ProtectionParameter pp =
                    new KeyStore.PasswordProtection(getKeyStorePassword());
            // This alias and password must match what getSecretKey() uses to read the key back.
            _ks.setEntry(SECRET_KEY_ALIAS, skEntry, pp);

            log.debug("ksFile={}, dir exists={}", ksFile, ksFile.getParentFile().exists());

            // Created owner-only before the stream opens, so the key material is not written into
            // a file with default permissions.
            com.vmware.evo.sddc.common.util.FileUtils.createFileOwnerAccessibleOnly(ksFile);
            fos = new FileOutputStream(ksFile);
            _ks.store(fos, getKeyStorePassword()); // Persist the keystore

            log.debug("Key-store created successfully.");
        } catch (Exception e) {
            throw new IOException("Cannot create keystore", e);
        } finally {
            if (fos != null) {
                fos.close();
            }
        }
    }

    /**
     * @return the keystore password from memory, load it from file if needed
     */
    private char[] getKeyStorePassword() {
        if (keyStorePassword == null) {
            keyStorePassword = loadKeystorePassword();
        }
        return keyStorePassword;
    }

    /**
     * Loads the keystore password from the credential file.  If the file
     * does not exist, a random password is generated and stored.
     *
     * @return keystore password
     */
    private char[] loadKeystorePassword() {
        File f = getPasswordFile();
        try {
            String passphrase;
            if (!f.exists()) {
                // A password is generated only when its file is missing. A keystore created
                // earlier with another password will then fail validation, so the two files must
                // be kept together.
                passphrase = generateKeystorePassword();
                com.vmware.evo.sddc.common.util.FileUtils.createFileOwnerAccessibleOnly(f);
                FileUtils.writeStringToFile(f, passphrase, StandardCharsets.UTF_8);
            } else {
                // trim() drops surrounding whitespace such as a trailing newline, so a stored
                // password cannot begin or end with whitespace.
                passphrase = FileUtils.readFileToString(f, StandardCharsets.UTF_8).trim();
            }

            return passphrase.toCharArray();
        } catch (IOException ex) {
            throw illegalState("Cannot open security credentials", ex);
        }
    }

    /**
     * @return the password file memoized from the constructor parameter, or
     *          if null then computed and memoized
     */
    private File getPasswordFile() {
        // we are done is the passwordFile initialized
        if (passwordFile != null) {
            return passwordFile;
        }

        // If basePath is set passwordFile is not so lets construct the complete
        // passwordFile path
        if (getBasePath() != null) {
            // Resolved as <base>/etc/keystore.cred, beside the keystore under <base>/etc/.
            passwordFile = FileUtils.getFile(getBasePath(),
                    PASSWORD_FILE_BASENAME);
            return passwordFile;
        }

        throw illegalState("getPasswordFile() required properties not set", null);
    }
}
