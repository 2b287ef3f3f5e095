package com.vmware.evo.sddc.security.tools.ciphers;

/**
 * Base interface for encrypting/decrypting property values and byte arrays
 */
public interface CipherAlgorithm {

    /**
     * Encrypts a plain text value to a cipher text value
     * @param value the plain text to encrypt
     * @return the cipher text
     */
    String encrypt(String value);

    /**
     * Decrypts a property value by the cypher text to its plain text value
     * @param cipherText the cipher text to be decrypted
     * @return the plain text value
     */
    String decrypt(String cipherText);

    /**
     * Encrypts a byte array into a cipher text value formatted as a string
     * @param value the value to be encrypted
     * @return the cipher text
     */
    String encryptBytes(byte[] value);

    /**
     * Decrypts a cipher text value to its byte array representation
     * @param cipherText the cipher text to be decrypted
     * @return the byte array
     */
    byte[] decryptAsBytes(String cipherText);

    /**
     * Encrypts a property value
     * @param value   the plain text property value
     * @return the property value decorated with the cipher text attributes
     */
    String encryptProperty(String value);

    /**
     * Decrypts a property value that has been wrapped by attributes by its cypher text value
     * @param attributes the attributes that describe the cipher
     * @return the plain text property value
     */
    String decryptProperty(String attributes);

    /**
     * Returns the text marker for a property that indicates its value is encrypted
     * @return the property encryption marker
     */
    String getPropertyMarker();

}
