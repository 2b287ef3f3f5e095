/*
 * Implements CipherAlgorithm as a pass-through: each method returns its input unchanged, so
 * callers can use the same encrypt and decrypt calls where no encryption is wanted.
 */
package com.vmware.evo.sddc.security.tools.ciphers;

/**
 * No-op cipher that performs no encryption and returns the values unchanged
 */
public class NoCipher implements CipherAlgorithm {

    @Override
    public String getPropertyMarker() {
        return "NONE@";
    }

    @Override
    public String encrypt(final String value) {
        return value;
    }

    @Override
    public String decrypt(final String cipherText) {
        return cipherText;
    }

    @Override
    public String encryptProperty(final String value) {
        return value;
    }

    @Override
    public String decryptProperty(final String attributes) {
        return attributes;
    }

    /**
     * Null stays null; other bytes become text through the platform default charset, which
     * decryptAsBytes uses again to turn text back into bytes.
     */
    @Override
    public String encryptBytes(final byte[] value) {
        return value != null ? new String(value) : null;
    }

    @Override
    public byte[] decryptAsBytes(final String cipherText) {
        return cipherText != null ? cipherText.getBytes() : null;
    }

}
