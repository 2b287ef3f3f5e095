/*
 * Supplies the TLS cipher suite names for the two modes: a general list, taken from what the JVM's
 * default TLS context supports, and a configured FIPS list. Both have the configured SHA-1 suites
 * removed. Spring fills both arrays from comma-separated properties and uses the built-in defaults
 * when a property is unset. Nothing is cached, so each getter call recomputes its array.
 */
package com.vmware.vcf.secure.config;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;

import lombok.Getter;

import org.apache.commons.lang3.ArrayUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Configuration holder for different cipher suites.
 */
@Component
public class CipherSuitesConfig {

    /**
     * Several names in this default also appear in the SHA-1 list below, so getFipsCipherSuites
     * drops them, for example TLS_DHE_DSS_WITH_AES_128_CBC_SHA.
     */
    @Value("${vcf.security.ssl.fips.cipher.suites:TLS_DHE_DSS_WITH_AES_128_CBC_SHA,"
            + "TLS_DHE_DSS_WITH_AES_128_CBC_SHA256,TLS_DHE_DSS_WITH_AES_256_CBC_SHA,TLS_DHE_DSS_WITH_AES_256_CBC_SHA256,"
            + "TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA,TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA256,"
            + "TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA,TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA384,"
            + "TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA,TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA256,TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA,"
            + "TLS_RSA_WITH_AES_128_CBC_SHA,TLS_RSA_WITH_AES_128_CBC_SHA256,TLS_RSA_WITH_AES_256_CBC_SHA,TLS_RSA_WITH_AES_256_CBC_SHA256,"
            + "TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384,TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384,TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,"
            + "TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,TLS_AES_128_GCM_SHA256,TLS_AES_256_GCM_SHA384}")
    private String[] fipsCipherSuites;

    /**
     * Serves only as the exclusion list for both getters; it is never offered as a suite set by
     * itself.
     */
    @Value("${vcf.security.sha1.cipher.suites:TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA,TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA,"
            + "TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA,TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA,TLS_DHE_RSA_WITH_AES_256_CBC_SHA,"
            + "TLS_DHE_DSS_WITH_AES_256_CBC_SHA,TLS_DHE_RSA_WITH_AES_128_CBC_SHA,TLS_DHE_DSS_WITH_AES_128_CBC_SHA,"
            + "TLS_ECDH_ECDSA_WITH_AES_256_CBC_SHA,TLS_ECDH_RSA_WITH_AES_256_CBC_SHA,TLS_ECDH_ECDSA_WITH_AES_128_CBC_SHA,"
            + "TLS_ECDH_RSA_WITH_AES_128_CBC_SHA,TLS_RSA_WITH_AES_256_CBC_SHA,TLS_RSA_WITH_AES_128_CBC_SHA}")
    @Getter
    private String[] sha1CipherSuites;

    /**
     * Get list of general cipher suites depending on which ones are supported.
     * String array of supported cipher suites
     */
    public String[] getGeneralCipherSuites() {
        try {
            // The context must be initialised before getSupportedSSLParameters may be called on
            // it.
            final SSLContext tlsContext = SSLContext.getInstance("TLS");
            // Null arguments make JSSE use its default key managers, trust managers and random
            // source.
            tlsContext.init(null, null, null);

            // Get the cipher suites supported by the TLS context.
            String[] cipherSuites = tlsContext.getSupportedSSLParameters().getCipherSuites();

            // Exclude SHA1 suites
            cipherSuites = ArrayUtils.removeElements(cipherSuites, sha1CipherSuites);

            // removeElements builds a new array and skips names that are absent, e.g. supported
            // {A, B_SHA} minus {B_SHA} gives {A}.
            return cipherSuites;
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            // Turns the checked JSSE failures into an unchecked error that carries HTTP status
            // 500.
            throw new SecurityConfigException(SecurityConfigErrorCodes.FAIL_RETRIEVE_SECURITY_CONFIG, e);
        }
    }

    /**
     * Get list of FIPS-compliant SSL cipher suites.
     * String array of supported FIPS cipher suites
     */
    public String[] getFipsCipherSuites() {
        String[] cipherSuites = fipsCipherSuites;

        // Exclude SHA1 suites
        cipherSuites = ArrayUtils.removeElements(cipherSuites, sha1CipherSuites);

        // removeElements returns a new array, so the injected field keeps the full configured list
        // between calls.
        return cipherSuites;
    }
}
