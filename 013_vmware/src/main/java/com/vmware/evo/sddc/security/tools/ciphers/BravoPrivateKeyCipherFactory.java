package com.vmware.evo.sddc.security.tools.ciphers;

import com.vmware.vcf.secure.config.LocalFipsChecker;

/**
 * Stateless; every call returns a new cipher instance.
 */
public class BravoPrivateKeyCipherFactory {
    /**
     * Picks the FIPS or the regular bravo cipher depending on whether FIPS
     * mode is enabled.
     *
     * @param basePath for identifying where to store files on the filesystem
     *
     * @return a CipherAlgorithm instance
     */
    public CipherAlgorithm getCipherAlgorithm(String basePath) {
        // FIPS mode is checked on every call, and the FIPS variant uses its own keystore format
        // and version tag.
        if (new LocalFipsChecker().isFipsModeEnabled()) {
          return new BravoFipsPrivateKeyCipher(basePath);
        } else {
          return new BravoPrivateKeyCipher(basePath);
        }

    }
}
