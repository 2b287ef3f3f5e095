package com.vmware.evo.sddc.security.tools;

import com.vmware.evo.sddc.security.tools.ciphers.CipherAlgorithm;

/**
* Class provides call-based encryption ability, exposes static methods for getting plain and encrypted text.
* The cipher algorithm is set once, by the first constructed instance.
*/
public class CipherTool {

    // Unset until the first CipherTool is constructed
    private static CipherAlgorithm cipherAlgorithm = null;

    /**
     * Returns null until a CipherTool has been constructed; the static encrypt and decrypt calls
     * then throw NullPointerException for non-null input.
     */
    private static CipherAlgorithm getCipherAlgorithm() {
        return cipherAlgorithm;
    }

    /**
     * Null input returns null without touching the algorithm.
     */
    public static String getEncryptedText(String plainText) {
        if (plainText == null)
            return null;
        return getCipherAlgorithm().encrypt(plainText);
    }

    public static String getDecryptedText(String cipherText) {
        if (cipherText == null)
            return null;
        return getCipherAlgorithm().decrypt(cipherText);
    }

    /**
    * Constructor sets the CipherAlgorithm used for the global class
    * @param cipherAlgorithm the algorithm to be used by the CipherTool
    */
    public CipherTool(CipherAlgorithm cipherAlgorithm) {
        setCipherAlgorithm(cipherAlgorithm);
    }

    /**
     * Only the first non-null algorithm takes effect; later calls, including through new
     * instances, are ignored. The check and assignment are not synchronized.
     */
    public void setCipherAlgorithm(CipherAlgorithm cipherAlgorithm) {
        if (CipherTool.cipherAlgorithm == null)
            CipherTool.cipherAlgorithm = cipherAlgorithm;
    }
}
