package com.vmware.vcf.secure.truststore;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.X509TrustManager;

/**
 *
 * TrustManager implementation where the server certificate
 * is checked against the list of known certificates;
 * if it is present in the list the connection is allowed,
 * if not it is rejected.
 *
 *
 */
@SuppressFBWarnings(value = "WEAK_TRUST_MANAGER",
        justification = "Once VCF environment is MITM complaint,"
                + "TrustManager would still be used by few test classes.")
public class ListOfCertificatesTrustManager implements X509TrustManager {

    /**
     * Trusts a server only when its leaf certificate equals one in this list; the chain and its
     * issuers are never checked.
     */
    List<Certificate> certificates;

    /**
     *
     * @param certs List of certificates to trust.
     */
    public ListOfCertificatesTrustManager(final List<Certificate> certs) {
        this.certificates = certs;
    }

    @Override
    public void checkClientTrusted(final X509Certificate[] x509Certificates, final String s)
            throws CertificateException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void checkServerTrusted(final X509Certificate[] x509Certificates, final String s)
            throws CertificateException {
        // Only element 0, the server's own certificate, is compared; an empty chain throws
        // ArrayIndexOutOfBoundsException.
        for (Certificate e : certificates) {
            if (e.equals(x509Certificates[0])) {
                return;
            }
        }
        throw new java.security.cert.CertificateException();
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Empty, so no issuer hints are offered to the peer.
        return new X509Certificate[0];
    }
}
