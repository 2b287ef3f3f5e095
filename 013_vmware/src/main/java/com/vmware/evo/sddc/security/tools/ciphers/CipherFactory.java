package com.vmware.evo.sddc.security.tools.ciphers;

import com.vmware.vcf.secure.config.LocalFipsChecker;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Factory for caching individual cipher algorithm instances that are in use.
 * <p>
 * The API accepts a version string when it the factory consumer wants to specify explicitly which
 * version to use. If not specified, their environment's default version is used.
 */
public class CipherFactory {
    /**
     * class logger
     */
    private static final Logger log = LoggerFactory.getLogger(CipherFactory.class);

    /**
     * Options the caller may specify, in their preferred encryption/decryption version.
     */
    public static final String ALPHA_VERSION      = CipherAttributes.ALPHA_VERSION;
    public static final String BRAVO_VERSION      = "bravo";
    // FIPS BRAVO implementation.
    public static final String BRAVO_FIPS_VERSION = "bravoFips";

    /**
     * The cache key combines the version with the absolute path. For example, "bravo:/opt/ks"
     * keeps different versions and keystores apart.
     */
    public static String getPkeKey(String version, File path) {
        return String.format("%s:%s", version, path.getAbsolutePath());
    }
    /**
     * Cache of in-use cipher instances
     */
    private static final Map<String, CipherAlgorithm> instances = new HashMap<>();

    /**
     * Adds an instance to the cache
     * @param key      the key (<cipher type>:<keyStore>) of the cipher instance
     * @param instance the cipher instance to cache
     */
    private static void addInstance(String key, CipherAlgorithm instance) {
        // The cache is a plain HashMap, so every access is guarded by locking on the map itself.
        synchronized (instances) {
            instances.put(key, instance);
            log.debug("added CipherAlgorithm instance to factory: key={}, type: {}", key, instance.getClass().getName());
        }
    }

    /**
     * Gets an instance by key if it exists in the cache
     * @param key the key (<cipher type>:<keyStore>) of the instance
     * @return the instance or null if it does not exists in the cache
     */
    private static CipherAlgorithm getInstance(String key) {
        synchronized (instances) {
            return instances.get(key);
        }
    }

    /**
     * Get the private key cipher for the requested version (or default if omitted).
     *
     * @param version    the version to use. null for the default version.
     * @param keystoreFile the key stored to load the cipher with
     * @param passwordFile the file where the password to the key store is stored
     * @param configFile the fipsConfig file to load from (BRAVO FIPS ONLY)
     * @return the cipher instance
     */
    public static CipherAlgorithm getPrivateKeyCipher(String version, File keystoreFile, File passwordFile, File configFile) {
        CipherAlgorithm result;

        // A null version resolves to the FIPS or non-FIPS default before the key is built, so
        // default lookups share the cache entry of the explicit version.
        if (version == null) {
            version = getDefaultVersion();
        }

        final String key = getPkeKey(version, keystoreFile);

        // The lookup and the insert take the lock separately, so two threads can both build an
        // instance and the later put wins.
        result = getInstance(key);
        if (result == null) {
            switch (version) {
                case BRAVO_FIPS_VERSION:
                    result = new BravoFipsPrivateKeyCipher(keystoreFile, passwordFile, configFile);
                    break;
                case BRAVO_VERSION:
                    result = new BravoPrivateKeyCipher(keystoreFile, passwordFile, configFile);
                    break;
                // The alpha cipher is built without the config file, which only the bravo variants
                // take.
                case ALPHA_VERSION:
                    result = new AlphaPrivateKeyCipher(keystoreFile, passwordFile);
                    break;
                default:
                    // Unknown version strings are rejected and nothing is cached.
                    throw new IllegalStateException("Unexpected value: " + version);
            }

            addInstance(key, result);
        }

        return result;
    }

    /**
     * Gets the default version, depending on whether FIPS mode is enabled.
     *
     * @return the default version
     */
    private static String getDefaultVersion() {
            // The FIPS check runs on every call that omits the version.
            return new LocalFipsChecker().isFipsModeEnabled() ? BRAVO_FIPS_VERSION : BRAVO_VERSION;
    }

    /**
     * Get the private key cipher for the requested version (or default if omitted).
     *
     * @param version    the version to use. null for the default version.
     * @param basePath the base path
     * @return the cipher instance
     */
    public static CipherAlgorithm getPrivateKeyCipher(final String version, final String basePath) {
        CipherAlgorithm result;

        String theVersion;
        theVersion = version;
        if (theVersion == null) {
            theVersion = getDefaultVersion();
        }

        // The key uses the base path, so an entry from this overload can also answer the
        // file-based overload when the paths match.
        final String key = getPkeKey(theVersion, new File(basePath));

        result = getInstance(key);
        if (result == null) {
            switch (theVersion) {
                case BRAVO_FIPS_VERSION:
                    result = new BravoFipsPrivateKeyCipher(basePath);
                    break;
                case BRAVO_VERSION:
                    result = new BravoPrivateKeyCipher(basePath);
                    break;
                case ALPHA_VERSION:
                    result = new AlphaPrivateKeyCipher(basePath);
                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + theVersion);
            }

            addInstance(key, result);
        }

        return result;
    }

}
