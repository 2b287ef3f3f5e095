/*
 * Wraps a JKS trust store, read through a PKIX TrustManagerFactory, as an X509TrustManager that
 * hands every check to the manager it built from the file. When a server chain fails the check,
 * the file is read again and the chain is checked once more, so certificates added to the store
 * after construction are accepted without a restart. The result of that second check is final.
 * reload() forces the same rebuild on demand. The location and password are kept instead of the
 * loaded store so that each rebuild reads the file as it is at that moment.
 */
package com.vmware.vcf.secure.truststore;

import static com.vmware.vcf.common.util.GetNormalized.getNormalizedFile;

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

@Slf4j
public class DynamicTrustManager implements X509TrustManager {

    /**
     * Resolved through getNormalizedFile on every load, the same way the constructor's existence
     * check resolves it.
     */
    private final String trustStoreLocation;
    private final String trustStorePassword;
    /**
     * Receives all three X509TrustManager calls and is replaced by a freshly built manager on
     * reload() or after a failed server check.
     */
    private X509TrustManager trustManager;

    /**
     * Create a dynamic trust manager.
     * @param trustStoreLocation Client truststore path.
     */
    public DynamicTrustManager(final String trustStoreLocation, final String trustStorePassword) {
        Validate.notBlank(trustStoreLocation, "Trust store path cannot be blank");
        Validate.isTrue(getNormalizedFile(trustStoreLocation).exists(), "Trust store path doesn't exist");
        Validate.notNull(trustStorePassword, "Trust store password cannot be null");

        log.trace("Creating DynamicTrustManager using trust store {}", trustStoreLocation);
        this.trustStoreLocation = trustStoreLocation;
        this.trustStorePassword = trustStorePassword;

        // The store is loaded at construction, so a wrong password or an unreadable file fails
        // here with VcfSecurityException rather than at the first handshake.
        this.trustManager = getX509TrustManager();
    }

    @Override
    public void checkServerTrusted(final X509Certificate[] x509Certificates, final String authType)
            throws CertificateException {
        // Built once so the same text appears in both the trace and debug logs. Each certificate
        // gives its subject followed by ", SerialNumber=" and its serial, and entries are joined
        // by commas.
        String chainString = getTrustChainAsString(x509Certificates);
        log.trace("Checking validity of certificate chain {}", chainString);
        try {
            trustManager.checkServerTrusted(x509Certificates, authType);
            log.trace("Certificate chain {} is valid", chainString);
        } catch (Exception e) {
            // Any exception leads to a reload, not only CertificateException, and the first
            // failure is only logged at debug level.
            log.debug("Error checking certificate chain {} for validity.", chainString, e);
            // If the recheck also fails, its exception is what the TLS caller receives.
            checkServerTrustedRecheck(chainString, x509Certificates, authType);
        }
    }

    @Override
    public void checkClientTrusted(final X509Certificate[] x509Certificates, final String authType)
            throws CertificateException {
        // Client checks use the current delegate with no reload fallback.
        trustManager.checkClientTrusted(x509Certificates, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return trustManager.getAcceptedIssuers();
    }

    /**
     * The rebuilt manager stays in place for later checks whether or not this retry passes. If the
     * rebuild itself fails, the unchecked VcfSecurityException escapes from checkServerTrusted.
     */
    private void checkServerTrustedRecheck(final String chainString, final X509Certificate[] x509Certificates,
                                           final String authType)
            throws CertificateException {
        log.debug("Trying to reload trusted certificates and recheck chain {}", chainString);
        this.trustManager = getX509TrustManager();
        trustManager.checkServerTrusted(x509Certificates, authType);
    }

    private X509TrustManager getX509TrustManager() {
        TrustManagerFactory trustManagerFactory = null;
        try {
            // A new keystore is created on each call. A bad file, a wrong password or an unknown
            // algorithm is wrapped as TRUST_MANAGER_INITIALIZATION_FAILED with its cause.
            KeyStore keyStore = KeyStore.getInstance("JKS");

            try (FileInputStream trustStoreInputStream =
                     new FileInputStream(getNormalizedFile(trustStoreLocation))) {
                keyStore.load(trustStoreInputStream, trustStorePassword.toCharArray());
            }

            trustManagerFactory = TrustManagerFactory.getInstance("PKIX");
            // The factory takes its trust anchors from the trusted-certificate entries just
            // loaded.
            trustManagerFactory.init(keyStore);
        } catch (Exception e) {
            throw new VcfSecurityException(VcfSecurityErrorCodes.TRUST_MANAGER_INITIALIZATION_FAILED,
                    e);
        }
        // The first X509TrustManager the factory offers is used. If there is none, the same error
        // code is thrown without a cause.
        for (TrustManager existingTrustManager : trustManagerFactory.getTrustManagers()) {
            if (existingTrustManager instanceof X509TrustManager) {
                log.trace("Custom Trust Strategy initialized.");
                return (X509TrustManager) existingTrustManager;
            }
        }
        throw new VcfSecurityException(VcfSecurityErrorCodes.TRUST_MANAGER_INITIALIZATION_FAILED);
    }

    private String getTrustChainAsString(final X509Certificate[] x509Certificates) {
        return Stream
                .of(x509Certificates)
                .map(c -> c.getSubjectX500Principal().toString()
                        + String.format(", SerialNumber=%s", c.getSerialNumber()))
                .collect(Collectors.joining(","));
    }

    /**
     * A public forced refresh that fails the same way construction does.
     */
    public void reload() {
        this.trustManager = getX509TrustManager();
    }

}
