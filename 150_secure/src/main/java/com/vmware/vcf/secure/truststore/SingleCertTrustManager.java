package com.vmware.vcf.secure.truststore;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import lombok.extern.slf4j.Slf4j;

/**
 *
 * TrustManager implementation which is based
 * on a single certificate which will be matched by
 * the server certificate returned upon TLS handshake
 *
 * If server certificate does not match the certificate known by
 * the client reject the TLS connection.
 *
 *
 */
@SuppressFBWarnings(value = "WEAK_TRUST_MANAGER",
        justification = "Once VCF environment is MITM complaint,"
                + "TrustManager would still be used by few test classes.")
@Slf4j
public class SingleCertTrustManager implements X509TrustManager {
    /**
     * Exact-match pinning: the leaf certificate must equal this one; expiry and chain are not
     * checked.
     */
    private final Certificate certToTrust;

    /**
     *
     * @param certToTrust X509Certificate object which will be used to match with server certificate.
     */
    public SingleCertTrustManager(final Certificate certToTrust) {
        this.certToTrust = certToTrust;
    }

    @Override
    public void checkClientTrusted(final X509Certificate[] x509Certificates, final String s)
            throws CertificateException {
        // Client authentication is not supported by this manager.
        throw new UnsupportedOperationException();
    }

    @Override
    public void checkServerTrusted(final X509Certificate[] x509Certificates, final String s)
            throws CertificateException {
        // Compares the leaf certificate only; an empty array throws
        // ArrayIndexOutOfBoundsException.
        if (!certToTrust.equals(x509Certificates[0])) {
            log.error("Expecting {}, but get {} instead", certToTrust, x509Certificates[0]);
            throw new java.security.cert.CertificateException();
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}
