package com.vmware.evo.sddc.security.tools.ciphers;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.io.Writer;
import java.nio.channels.FileLock;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.SecureRandom;
import java.util.Properties;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.xml.bind.DatatypeConverter;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Common code for improved cipher algorithm implementations.
 *
 * This class is for subclasses with secret keys stored in separate objects.
 */
public abstract class AbstractCipherAlgorithm implements CipherAlgorithm {
    /**
     * Logger.
     */
    protected final Logger log = LoggerFactory.getLogger(getClass());

    /**
     * The prefix that gets applied to all strings that are fed to
     * encryptProperty().
     *
     * This is so subsequent calls to decryptProperty() can decide if the
     * string needs to be decrypted.
     */
    private static final String PROPERTY_PREPEND_TEXT = "ENC@";

    /**
     * If the configuration file is specified through the File based
     * constructor, then this is not used.  Otherwise this is the default
     * configuration file.
     */
    private static final String CONFIG_FILE_BASENAME =
            "etc/CipherAlgorithm.properties";

    /**
     * Algorithm specific configuration information.
     */
    private String basePath = null;
    /**
     * Exactly one of configFile and basePath is set by the constructors; when only basePath is
     * set, getConfigFile() derives this file from it on first use and keeps it.
     */
    private File configFile = null;
    /**
     * Both are non-null only between acquireConfigLock() and releaseConfigLock(); the lock stays
     * valid only while the RandomAccessFile's channel is open.
     */
    private FileLock configLock = null;
    private RandomAccessFile configLockRAF = null;
    /**
     * Loaded from disk once on first access and then reused; this class never re-reads the file
     * after that.
     */
    private Properties configProperties = null;

    /**
     * Cipher algorithms for encryption and decryption.
     */
    private Cipher ecipher = null;
    /**
     * Built lazily by the subclass and reused for every call; doFinal() returns a cipher to its
     * initialized state, so one instance can serve many calls.
     */
    private Cipher dcipher = null;

    /**
     * Constructor.
     *
     * @param configFile configuration file for the cipher algorithm
     *        implementation
     */
    public AbstractCipherAlgorithm(File configFile) {
        this.configFile = configFile;
    }

    /**
     * File system base path.
     *
     * @param basePath base path for cipher algorithm implementations
     */
    public AbstractCipherAlgorithm(String basePath) {
        this.basePath = basePath;
    }

    /**
     * @return the base path that can be used to build other file paths
     *         that are relative to this instance's putative data
     *         directory, for example etc/
     */
    protected String getBasePath() {
        return basePath;
    }

    /**
     * @return cipher algorithm encryption implementation
     */
    protected abstract Cipher buildEncryptCipher();

    /**
     * @return cipher algorithm decryption implementation
     */
    protected abstract Cipher buildDecryptCipher();

    /**
     * @return the initialized encryption cipher algorithm implementation
     */
    private Cipher getEncryptCipher() {
        if (ecipher == null) {
            ecipher = buildEncryptCipher();
        }
        return ecipher;
    }

    /**
     * @return the initialized decryption cipher algorithm implementation
     */
    private Cipher getDecryptCipher() {
        if (dcipher == null) {
            dcipher = buildDecryptCipher();
        }
        return dcipher;
    }

    /**
     * @param cipherText string to decode into raw bytes suitable for decryption
     * @return the string decoded into bytes
     */
    protected byte[] decode(String cipherText) {
        checkNotNull(cipherText, "cipherText must not be null");
        // Base64 text back to raw bytes; encode() below produces the matching form.
        return DatatypeConverter.parseBase64Binary(cipherText);
    }

    /**
     * @param encrypted bytes to encode into a string representation
     * @return a string encoding of the encrypted bytes
     */
    protected String encode(byte[] encrypted) {
        checkNotNull(encrypted, "encrypted bytes must not be null");
        return DatatypeConverter.printBase64Binary(encrypted);
    }

    /**
     * Encrypts the given plain text and returns an encoded string, suitable
     * for storage. A round robin call to this and decrypt() will result in
     * the original input.
     *
     * @param plainText text to encrypt
     *
     * @return the cipher text
     */
    @Override
    public String encrypt(String plainText) {
        if (plainText == null) {
            return null;
        }
        // getBytes() uses the platform default charset, and decrypt() rebuilds the string with the
        // same default, so a round trip relies on both sides running with the same default
        // charset.
        return encryptBytes(plainText.getBytes());
    }

    /**
     * Decrypts the given cipher text that was encrypted using this underlying
     * class. Call this and encrypt() and the resulting call will result in
     * the original text that was passed to encrypt().
     *
     * @param cipherText to decrypt
     *
     * @return the decrypted text
     */
    @Override
    public String decrypt(String cipherText) {
        if (cipherText == null) {
            return null;
        }
        // Decodes with the platform default charset, mirroring encrypt().
        return new String(decryptAsBytes(cipherText));
    }

    /**
     * Encrypts the given plain text bytes and returns an encoded string,
     * suitable for storage.  A round robin call to this and decrypt() will
     * result in the original input.
     *
     * @param plainText bytes to encrypt
     *
     * @return encrypted text
     */
    @Override
    public String encryptBytes(byte[] plainText) {
        if (plainText == null) {
            return null;
        }

        try {
            // The cipher is initialized once, when it is first built, and reused for every value.
            byte[] encrypted = getEncryptCipher().doFinal(plainText);
            return encode(encrypted);
        } catch (BadPaddingException | IllegalBlockSizeException ex) {
            throw illegalState("problem encrypting plain text", ex);
        }
    }

    /**
     * Decrypts the given cipher text bytes that was that was encrypted using
     * this underlying class.  Call this and encrypt() and the resulting call
     * will result in the original text that was passed to encrypt().
     *
     * @param cipherText cipher text to decrypt
     *
     * @return the decrypted plain text bytes
     */
    @Override
    public byte[] decryptAsBytes(String cipherText) {
        if (cipherText == null) {
            return null;
        }

        try {
            byte[] cipherBytes = decode(cipherText);
            return getDecryptCipher().doFinal(cipherBytes);
        } catch (BadPaddingException | IllegalBlockSizeException
                | IllegalArgumentException ex) {
            // Decoding failures raised as IllegalArgumentException are rethrown here as
            // IllegalStateException, the same as cipher failures.
            throw illegalState("problem decrypting cipher text", ex);
        }
    }

    /**
     * Encrypts the given plain text using a property marker, so the value may
     * be recognized if decryptProperty() is called on it.
     * Note that an empty String will be encrypted.  A round robin call to
     * this and decryptProperty() will result in the original input.
     *
     * @param plainText to encrypt
     *
     * @return the cipher text
     */
    @Override
    public String encryptProperty(String plainText) {
        if (plainText == null) {
            return null;
        }

        // The marker goes in front of the already encoded cipher text, for example "ENC@" followed
        // by the Base64 text. An empty string still encrypts to a non-empty value, so the result
        // is always longer than the marker.
        return getPropertyMarker() + encrypt(plainText);
    }

    /**
     * Decrypts the given property if that property was encrypted with this
     * underling class in using encryptProperty.  If the String was not
     * encrypted with encryptProperty, then the String is returned as is.
     * Note that an empty String or a null argument will obviously not
     * be decrypted.  A round robin call to this and encryptProperty()
     * will result in the original input.
     *
     * @param cipherText to decrypt
     *
     * @return the plain text
     */
    @Override
    public String decryptProperty(String cipherText) {
        if (cipherText == null) {
            return null;
        }

        String marker = getPropertyMarker();
        // Any value that starts with the marker is treated as encrypted and must decrypt, or an
        // exception is thrown; values without it pass through unchanged.
        if (cipherText.startsWith(marker)) {
            // Strips exactly the marker's length, 4 characters for "ENC@", before decoding.
            return decrypt(cipherText.substring(marker.length()));
        }
        return cipherText;
    }

    /**
     * @return a marker added to properties processed by encryptProperty to
     *         give a clue to decryptProperty that it needs to be decrypted
     */
    @Override
    public String getPropertyMarker() {
        return PROPERTY_PREPEND_TEXT;
    }

    /**
     * Currently has no effect.
     *
     * @param secureRandom for cipher implementations that use random numbers
     */
    protected final void setSecureRandom(SecureRandom secureRandom) {
    }

    //
    // Utility methods for persisting configuration data.
    //

    /**
     * Lets subclasses override the configuration file name used when the
     * configuration file is built from the base path, i.e. base/etc/
     *
     * @return the basename of the file to use when persisting this class's
     *         configuration information on the filesystem
     */
    protected String getConfigFilename() {
        return CONFIG_FILE_BASENAME;
    }

    /**
     * @return our configuration file, built from the base path if needed
     */
    private File getConfigFile() {
        // we are done is the configFile initialized
        if (configFile != null) {
            return configFile;
        }

        // if basePath and configFile both not set then raise exception
        if (basePath == null) {
            // Neither constructor argument gave a location, so there is no file to fall back to.
            throw illegalState("getConfigFile() required properties not set", null);
        }

        // basePath is set configFile is not so lets construct the complete
        // configFile path using getConfigFilename
        configFile = FileUtils.getFile(basePath, getConfigFilename());
        // The parent directories are created here so that acquireConfigLock() can create the file
        // itself.
        if (!configFile.getParentFile().exists()) {
            configFile.getParentFile().mkdirs();
        }
        return configFile;
    }

    /**
     * Guarantees exclusive access to the cipher algorithm configuration using
     * a file lock.
     */
    protected void acquireConfigLock() {
        File f = getConfigFile();
        try {
            // The file is created through the owner-only helper first, rather than letting
            // RandomAccessFile create it in "rw" mode with default permissions.
            if (!f.exists()) {
                com.vmware.evo.sddc.common.util.FileUtils.createFileOwnerAccessibleOnly(f);
            }
            configLockRAF = new RandomAccessFile(f, "rw");
            // lock() blocks until no other process holds the file. Within one JVM an overlapping
            // lock throws instead of waiting, so callers in the same process must serialize
            // themselves.
            configLock = configLockRAF.getChannel().lock();
        } catch (IOException ex) {
            throw illegalState("cannot lock config file "
                    + f.getAbsolutePath(), ex);
        }
    }

    /**
     * @return true if holding the config lock; returns false if not holding.
     */
    protected boolean holdingConfigLock() {
        if (configLock != null) {
            // isValid() turns false once the lock is released or its channel is closed.
            return configLock.isValid();
        }
        return false;
    }

    /**
     * Releases the config file lock.
     */
    protected void releaseConfigLock() {
        try {
            if (configLock != null) {
                // The lock is released before the file is closed; closing the channel would also
                // release it.
                configLock.release();
            }
            if (configLockRAF != null) {
                configLockRAF.close();
            }
        } catch (IOException ex) {
            log.error("failed to release config lock", ex);
        } finally {
            // Cleared even when release fails, so holdingConfigLock() reports false afterwards.
            configLock = null;
        }
    }

    /**
     * Loads the configuration from disk on first use; the config lock should
     * be held when reading.
     *
     * @return latest configuration information
     */
    private Properties getConfigProperties() {
        if (configProperties == null) {
            File f = getConfigFile();
            configProperties = new Properties();
            // A missing file gives an empty configuration rather than an error.
            if (f.exists()) {
                // Open the file
                try (Reader r = new FileReader(f)) {
                    configProperties.load(r);
                } catch (IOException ex) {
                    throw illegalState("cannot read config file "
                            + f.getAbsolutePath(), ex);
                }
            }
        }
        return configProperties;
    }

    /**
     * Storing the all the in-memory properties back to filesystem.
     */
    private void storeConfigProperties() {
        if (configProperties != null) {
            File f = getConfigFile();
            // File exists check. If exist, copy to a secure backup and then write.
            if (f.exists()) {
                // Make a secured backup of the old file
                try {
                    // For a config file at etc/CipherAlgorithm.properties the backup is
                    // etc/CipherAlgorithm.properties.bk. It is replaced on every store, so only
                    // the version just before the last write is kept.
                    File backup = new File(f.getAbsolutePath() + ".bk");
                    Files.copy(f.toPath(), backup.toPath(), StandardCopyOption.REPLACE_EXISTING,
                            StandardCopyOption.COPY_ATTRIBUTES);
                    com.vmware.evo.sddc.common.util.FileUtils.chmodOwnerAccessibleOnly(backup);
                } catch (IOException ex) {
                    // A failed backup is only logged, and the write below still goes ahead.
                    log.warn("Cannot create backup config file {}", f.getAbsolutePath(), ex);
                }
            } else {
                if (!f.getParentFile().exists()) {
                    f.getParentFile().mkdirs();
                    com.vmware.evo.sddc.common.util.FileUtils.chmodOwnerAccessibleOnly(f.getParentFile());
                }
            }
            // FileWriter truncates the file and writes with the platform default charset.
            try (Writer w = new FileWriter(f)) {
                configProperties.store(w, "cipher algorithm configuration");
                // Ensure the Owner can only access the config files.
                com.vmware.evo.sddc.common.util.FileUtils.chmodOwnerAccessibleOnly(f);
                com.vmware.evo.sddc.common.util.FileUtils.chmodOwnerAccessibleOnly(f.getParentFile());
            } catch (IOException ex) {
                throw illegalState("cannot write config file "
                        + f.getAbsolutePath(), ex);
            }
        }
    }

    /**
     * @param key for configuration property
     * @return property value for the specified key
     */
    protected final String getConfigProperty(String key) {
        return getConfigProperties().getProperty(key);
    }

    /**
     * @param key of the configuration property to store
     * @param value for the configuration property
     * @param flush true if it should flush immediately
     */
    protected final void setConfigProperty(String key, String value,
            boolean flush) {
        getConfigProperties().setProperty(key, value);
        if (flush) {
            // With flush false the value exists only in memory until a later call stores it.
            storeConfigProperties();
        }
    }

    //
    // Utility methods for error checking and exception generation.
    //

    /**
     * Ensures that the parameter is not null, if so throw an exception with
     * the specified error message.
     *
     * @param param to check for null
     * @param msg for exception
     */
    protected final void checkNotNull(Object param, String msg) {
        if (param == null) {
            throw new IllegalArgumentException(msg);
        }
    }

    /**
     * Logs an error message and throw s an IllegalStateException that
     * assumes the administrator needs to fix the cipher algorithm
     * configuration.
     *
     * @param msg for this class regarding the falsity of the situation
     * @param cause of exception
     *
     * @return Exception instance to throw immediately after using return
     */
    protected final IllegalStateException illegalState(String msg,
            Exception cause) {
        log.error(msg, cause);
        // This method always throws and never returns. Callers write "throw illegalState(...)" so
        // the compiler sees the branch end.
        throw new IllegalStateException(msg, cause);
    }
}
