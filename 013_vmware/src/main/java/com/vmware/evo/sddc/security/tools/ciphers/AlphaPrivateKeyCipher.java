package com.vmware.evo.sddc.security.tools.ciphers;

import java.io.File;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;
import org.bouncycastle.jcajce.provider.BouncyCastleFipsProvider;

/**
 * See Javadoc on {@link AbstractPrivateKeyCipher} first.
 */
@Deprecated
public class AlphaPrivateKeyCipher extends AbstractPrivateKeyCipher {
    /**
     * Standard cipher algorithm name.
     */
    private static final String CIPHER_ALGORITHM = "AES";
    
    /**
     * Version identifier of this cipher algorithm.
     */
    public static final String CIPHER_VERSION = "alpha";
    
    /**
     * Constructor.
     *
     * @param keystoreFile containing secret token
     * @param passwordFile containing password to open the keystore
     */
    public AlphaPrivateKeyCipher(File keystoreFile, File passwordFile) {
        super(keystoreFile, passwordFile);
    }

    /**
     * File system base path.
     *
     * @param basePath base path for cipher algorithm implementations
     */
    public AlphaPrivateKeyCipher(String basePath) {
        super(basePath);
    }

    /**
     * Decodes the cipher text from hex characters into bytes.
     * @param cipherText encoded string to decode into raw bytes suitable for decryption
     * 
     * @return decoded string into bytes
     */
    @Override
    protected byte[] decode(String cipherText) {
        try {
            // Hex instead of the parent's Base64. Odd-length or non-hex input throws
            // IllegalStateException, which the parent's decryptAsBytes() does not wrap.
            return Hex.decodeHex(cipherText.toCharArray());
        } catch (DecoderException ex) {
            throw new IllegalStateException("failed to decode cipher text", ex);
        }
    }

    /**
     * Encodes the encrypted bytes into hex characters.
     *
     * @param encryptedBytes encrypted bytes
     * 
     * @return encoded string of the encrypted bytes
     */
    @Override
    protected String encode(byte[] encryptedBytes) {
        // Hex doubles the length: 16 encrypted bytes become 32 characters.
        return String.valueOf(Hex.encodeHex(encryptedBytes));
    }

    /**
     * Build a cipher for encryption or decryption.  This method does not not
     * store the built cipher instance but creates a new instance every time.
     *
     * @return cipher ready to be initialized
     *
     * @throws NoSuchAlgorithmException if the algorithm is not supported
     * @throws NoSuchPaddingException if the padding is not supported
     */
    private Cipher buildCipher() throws NoSuchAlgorithmException,
            NoSuchPaddingException {
        // "AES" with no mode or padding leaves both to the provider's defaults, so existing data
        // only decrypts under the same defaults. A new provider instance is passed on every call.
        return Cipher.getInstance(CIPHER_ALGORITHM, new BouncyCastleFipsProvider());
    }

    /**
     * Build a cipher for encryption.
     *
     * @return cipher initialized for encryption
     */
    @Override
    protected Cipher buildEncryptCipher() {
        try {
            Cipher result = buildCipher();
            // Initialized without an IV. The parent caches this cipher and reuses it for every
            // value.
            result.init(Cipher.ENCRYPT_MODE, getSecretKey());
            return result;
        } catch (NoSuchAlgorithmException | NoSuchPaddingException
                | InvalidKeyException ex) {
            throw illegalState("problem building alpha encryption cipher", ex);
        }
    }

    /**
     * Build a cipher for decryption.
     *
     * @return cipher initialized for decryption
     */
    @Override
    protected Cipher buildDecryptCipher() {
        try {
            Cipher result = buildCipher();
            result.init(Cipher.DECRYPT_MODE, getSecretKey());
            return result;
        } catch (NoSuchAlgorithmException | NoSuchPaddingException
                | InvalidKeyException ex) {
            throw illegalState("problem building alpha decryption cipher", ex);
        }
    }
}
