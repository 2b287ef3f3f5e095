/*
 * Implements an X509TrustManager that wraps a PKIX trust manager built from a truststore file.
 * When server-certificate validation fails, it loads a fresh trust manager from the file and
 * checks the chain again. The constructor validates its arguments and loads the store once.
 * checkServerTrusted tries the current delegate and, on any exception, rebuilds it from the file
 * and retries once, so certificates added to the file later are accepted without a restart. Client
 * checks and accepted-issuer queries use whichever delegate is current, without reloading; reload
 * performs the same rebuild on demand.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.config;

import com.vmware.vcf.common.util.GetNormalized;
import com.vmware.vcf.secure.errors.VcfSecurityErrorCodes;
import com.vmware.vcf.secure.errors.VcfSecurityException;

import java.io.FileInputStream;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.Validate;

/**
 * This trust manager will first use the certificates provided in the trust store.
 * If it doesn't find any match for a given certificate chain then it will try to reload the trust store
 * and revalidate the chain with the updated certificates.
 */
@Slf4j
public class BcfksDynamicTrustManager implements X509TrustManager {

    private final String trustStoreLocation;
    private final String trustStorePassword;
    private final String trustStoreType;

    /**
     * Current delegate; checkServerTrustedRecheck and reload replace it, and the replacement stays
     * even when the retried check fails.
     */
    private X509TrustManager trustManager;

    /**
     * The file must exist now, but each load reopens it by location, so a later load fails with
     * VcfSecurityException if the file is gone.
     */
    public BcfksDynamicTrustManager(final String trustStoreLocation,
                                    final String trustStorePassword,
                                    final String trustStoreType) {
        Validate.notBlank(trustStoreLocation, "Trust store path cannot be blank");
        Validate.isTrue(GetNormalized.getNormalizedFile(trustStoreLocation).exists(),
                "Trust store path doesn't exist: " + trustStoreLocation);
        Validate.notNull(trustStorePassword, "Trust store password cannot be null");
        Validate.notBlank(trustStoreType, "Trust store type cannot be blank");

        log.info("Creating BcfksDynamicTrustManager: location={}, type={}", trustStoreLocation, trustStoreType);

        this.trustStoreLocation = trustStoreLocation;
        this.trustStorePassword = trustStorePassword;
        this.trustStoreType = trustStoreType;
        this.trustManager = getX509TrustManager();
    }

    @Override
    public void checkServerTrusted(final X509Certificate[] x509Certificates, final String authType) throws CertificateException {
        final String chainString = getTrustChainAsString(x509Certificates);
        log.trace("Checking validity of certificate chain {}", chainString);

        try {
            // Any exception here, not only CertificateException, leads to one reload and retry. A
            // CertificateException from the retry reaches the caller, while a failed reload raises
            // VcfSecurityException instead.
            trustManager.checkServerTrusted(x509Certificates, authType);
            log.trace("Certificate chain {} is valid", chainString);
        } catch (final Exception e) {
            log.debug("Error checking certificate chain {} for validity.", chainString, e);
            checkServerTrustedRecheck(chainString, x509Certificates, authType);
        }
    }

    @Override
    public void checkClientTrusted(final X509Certificate[] x509Certificates, final String authType) throws CertificateException {
        this.trustManager.checkClientTrusted(x509Certificates, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return this.trustManager.getAcceptedIssuers();
    }

    // If a certificate is not accepted, then try to reload the certificates and reevaluate it.
    private void checkServerTrustedRecheck(final String chainString, final X509Certificate[] x509Certificates,
                                           final String authType) throws CertificateException {
        log.debug("Trying to reload trusted certificates and recheck chain {}", chainString);
        // The delegate is swapped before the retry, so this reload stays in effect for later
        // checks whether or not this chain passes.
        this.trustManager = getX509TrustManager();

        trustManager.checkServerTrusted(x509Certificates, authType);
    }

    /**
     * Loads the store, builds a PKIX TrustManagerFactory over it and returns the first
     * X509TrustManager it yields. Any load or setup failure is logged and wrapped in
     * VcfSecurityException, so no partly built manager is returned.
     */
    private X509TrustManager getX509TrustManager() {
        final TrustManagerFactory trustManagerFactory;
        try {
            log.debug("Loading truststore: type={}, location={}", trustStoreType, trustStoreLocation);
            final KeyStore trustStore = KeyStore.getInstance(trustStoreType);
            try (FileInputStream fileInputStream =
                    new FileInputStream(GetNormalized.getNormalizedFile(trustStoreLocation))) {
                trustStore.load(fileInputStream, trustStorePassword.toCharArray());
                log.info("Truststore loaded successfully: {} certificates, type={}", trustStore.size(), trustStoreType);
            }
            trustManagerFactory = TrustManagerFactory.getInstance("PKIX");
            trustManagerFactory.init(trustStore);
        } catch (final Exception e) {
            log.error("Failed to initialize TrustManager: type={}, location={}", trustStoreType, trustStoreLocation, e);
            throw new VcfSecurityException(VcfSecurityErrorCodes.TRUST_MANAGER_INITIALIZATION_FAILED, e);
        }

        for (final TrustManager trustManager : trustManagerFactory.getTrustManagers()) {
            if (trustManager instanceof X509TrustManager) {
                log.trace("Custom Trust Strategy initialized.");
                return (X509TrustManager) trustManager;
            }
        }

        // Reached only when the factory offers no X509TrustManager; this exception carries no
        // cause.
        throw new VcfSecurityException(VcfSecurityErrorCodes.TRUST_MANAGER_INITIALIZATION_FAILED);
    }

    /**
     * Each certificate becomes its subject plus ", SerialNumber=" and the serial, joined by
     * commas, e.g. "<subject1>, SerialNumber=1,<subject2>, SerialNumber=2". An empty chain gives
     * "".
     */
    private String getTrustChainAsString(final X509Certificate[] x509Certificates) {
        return Stream.of(x509Certificates)
                .map(c -> c.getSubjectX500Principal().toString() + String.format(", SerialNumber=%s", c.getSerialNumber()))
                .collect(Collectors.joining(","));
    }

    /**
     * Manually reloads the truststore from the file system.
     * This can be called to force a refresh of trusted certificates without waiting for the next certificate chain validation failure.
     */
    public void reload() {
        log.info("Manually reloading TrustManager");
        // The field is assigned only after a successful load, so a failing reload throws and
        // leaves the previous delegate in use.
        this.trustManager = getX509TrustManager();
    }
}
