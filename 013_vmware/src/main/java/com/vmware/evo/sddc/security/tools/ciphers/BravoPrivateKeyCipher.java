package com.vmware.evo.sddc.security.tools.ciphers;

import java.io.File;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Security;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;

import org.bouncycastle.jcajce.provider.BouncyCastleFipsProvider;

/**
 * See javadoc on {@link AbstractPrivateKeyCipher} first.
 *
 * This cipher is a variant of the original object encryption cipher.  It is
 * hard coded to use AES-GCM symmetric key encryption with a 12-byte nonce
 * taken from a persisted counter.
 */
public class BravoPrivateKeyCipher extends AbstractPrivateKeyCipher {
    /**
     * Standard cipher transformation name.
     */
    private static final String CIPHER_ALGORITHM = "AES/GCM/NoPadding";
    
    /**
     * Version identifier written with the encrypted data and checked on
     * decryption.
     */
    private static final String CIPHER_VERSION = "bravo";
    
    /**
     * Name of the nonce key to distinguish from cipher text so we can stitch
     * the two together for storage purpose as well as for decrypting later
     * after splitting out the parts again.
     */
    public static final String NONCE_KEY = "iv";
    
    /**
     * Config property storage name.
     */
    public static final String NONCE_COUNTER_PROPERTY =
            "bravo.nonce.counter";
    
    //
    // Registers the BouncyCastle FIPS provider used by this cipher.
    //
    static {
        // Runs once, when the class is initialized. addProvider() appends at the lowest preference
        // and adds nothing if a provider of the same name is already installed.
        if (Security.getProperty("BCFIPS") == null)
            Security.addProvider(new BouncyCastleFipsProvider());
    }

    /**
     * Constructor.
     *
     * @param keystoreFile containing secret token
     * @param passwordFile containing password to open the keystore
     * @param configFile for persisting our algorithm configuration information
     *
     */
    public BravoPrivateKeyCipher(File keystoreFile, File passwordFile,
            File configFile) {
        super(keystoreFile, passwordFile, configFile);
    }

    /**
     * Constructor.
     *
     * @param keystoreFile containing secret token
     * @param passwordFile containing password to open the keystore
     *
     */
    public BravoPrivateKeyCipher(File keystoreFile, File passwordFile) {
        super(keystoreFile, passwordFile);
    }

    /**
     * File system base path.
     *
     * @param basePath base path for cipher algorithm implementations
     */
    public BravoPrivateKeyCipher(String basePath) {
        super(basePath);
    }

    /**
     * Build a cipher for encryption or decryption.  This method does not
     * store the built cipher instance but creates a new instance every time.
     *
     * @throws IllegalStateException if there is a problem building
     *         the cipher
     *
     * @return cipher ready to be initialized
     */
    private Cipher buildCipher() {
        try {
            // The provider is named explicitly so GCM always comes from BCFIPS.
            return Cipher.getInstance(CIPHER_ALGORITHM, "BCFIPS");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException
                | NoSuchProviderException ex) {
            throw illegalState("problem building Cipher for algorithm", ex);
        }
    }

    /**
     * Generates a nonce suitable for seeding a cipher initialization.
     *
     * @throws IllegalStateException if there is a problem generating
     *         the nonce
     *
     * @return a new nonce every time it is called, taken from the persisted
     *         nonce counter
     */
    private byte[] generateNonce() {
        // The string constant is one interned object shared by every instance. Threads in this JVM
        // queue here before taking the file lock, which would throw rather than wait on a
        // same-process overlap.
        synchronized (NONCE_COUNTER_PROPERTY) {
            acquireConfigLock();
            NonceCounter result;
            try {
                // look for the previously saved nonce counter state
                String value = getConfigProperty(NONCE_COUNTER_PROPERTY);
                // A missing or empty property starts a fresh counter.
                if (value == null || value.isEmpty()) {
                    // create a new nonce object
                    result = new NonceCounter();
                } else {
                    // deserialize the previous nonce object
                    result = new NonceCounter(value);
                }

                // increment the counter
                result.increment();

                // persist the nonce counter state to disk
                setConfigProperty(NONCE_COUNTER_PROPERTY, result.toString(),
                        true);
                // Only logs; the saved counter stays in place.
                if (!holdingConfigLock()) {
                    log.warn("NOT HOLDING CONFIG LOCK");
                }
            } finally {
                releaseConfigLock();
            }
            // decryptAsBytes() rejects nonces that are not 12 bytes, so this must produce 12 bytes
            // for the output to be readable.
            return result.toByteArray();
        }
    }

    /**
     * Creates an initialization vector parameters for initializing ciphers.
     *
     * @return instance parameters for cipher initialization
     */
    private IvParameterSpec createIvSpec() {
        byte[] nonce = generateNonce();
        return createIvSpec(nonce);
    }

    /**
     * Creates an initialization vector parameters for initializing ciphers
     * with the given nonce.
     *
     * @param nonce for decrypting with the original key data
     *
     * @return instance parameters for cipher initialization
     */
    private IvParameterSpec createIvSpec(byte[] nonce) {
        return new IvParameterSpec(nonce);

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

        Cipher cipher = buildCipher();
        // A fresh nonce for every encryption. GCM must never reuse a nonce with the same key,
        // which is why the parent's cached cipher is not used.
        IvParameterSpec ivSpec = createIvSpec();
        try {
            cipher.init(Cipher.ENCRYPT_MODE, getSecretKey(), ivSpec);
        } catch (InvalidAlgorithmParameterException | InvalidKeyException ex) {
            throw illegalState("problem building improved encryption cipher", ex);
        }

        try {
            // With NoPadding, GCM output is the cipher text followed by its authentication tag, so
            // it is never empty, even for empty input.
            byte[] encrypted = cipher.doFinal(plainText);

            // construct cipher attributes
            CipherAttributes attributes = new CipherAttributes();
            attributes.setVersion(getVersion());
            // The cipher text and nonce are each encoded on their own, and then the whole
            // attribute string is encoded again below. Decryption undoes the outer layer first,
            // then each inner one.
            attributes.setCipherText(encode(encrypted));
            attributes.setAttribute(NONCE_KEY, encode(ivSpec.getIV()));
            attributes.checkRequiredAttributes(NONCE_KEY);
            // The attribute string goes to bytes with the platform default charset.
            return encode(attributes.toString().getBytes());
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

        // create a cipher attribute object and decode the necessary bytes
        CipherAttributes attributes = new CipherAttributes(decode(cipherText),
                NONCE_KEY);
        String version = attributes.getVersion();
        byte[] nonce = decode(attributes.getAttribute(NONCE_KEY));
        byte[] cipherBytes = decode(attributes.getCipherText());

        // make sure it's the version we expect
        if (!getVersion().equals(version)) {
            String msg = String.format("invalid cipher algorithm version: "
                    + "expected %s, actual %s", getVersion(), version);
            throw new IllegalArgumentException(msg);
        }

        // make sure we have the expected length nonce
        if (nonce.length != 12) {
            String msg = String.format("invalid cipher algorithm nonce "
                    + "length: expected %s, actual %s", 12, (nonce != null
                    ? nonce.length : -1));
            throw new IllegalArgumentException(msg);
        }

        // make sure the cipher text is non-zero length
        if (cipherBytes.length == 0) {
            String msg = String.format("invalid cipher algorithm text "
                    + "length: expected > 0, actual %s", (cipherBytes != null
                    ? cipherBytes.length : -1));
            throw new IllegalArgumentException(msg);
        }

        // lets go ahead and decrypt
        Cipher cipher = buildCipher();
        try {
            IvParameterSpec ivSpec = createIvSpec(nonce);
            // No counter or config lock is needed here, because the nonce is read back from the
            // data itself.
            cipher.init(Cipher.DECRYPT_MODE, getSecretKey(), ivSpec);
        } catch (InvalidAlgorithmParameterException | InvalidKeyException ex) {
            throw illegalState("problem building improved decryption cipher", ex);
        }

        try {
            return cipher.doFinal(cipherBytes);
        } catch (BadPaddingException | IllegalBlockSizeException
                | IllegalArgumentException ex) {
            throw illegalState("problem decrypting cipher text", ex);
        }
    }

    /**
     * Written into every encryption and compared on decryption; subclasses override it to keep
     * their data apart.
     */
    protected String getVersion() {
        return CIPHER_VERSION;
    }

    /**
     * encryptBytes() and decryptAsBytes() are overridden, so the base class never calls these
     * builders for this algorithm.
     */
    @Override
    protected Cipher buildEncryptCipher() {
        throw new UnsupportedOperationException("not used for this algorithm");
    }

    @Override
    protected Cipher buildDecryptCipher() {
        throw new UnsupportedOperationException("not used for this algorithm");
    }
}
