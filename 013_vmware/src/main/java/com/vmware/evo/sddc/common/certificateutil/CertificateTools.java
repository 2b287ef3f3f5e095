package com.vmware.evo.sddc.common.certificateutil;

import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.Base64;

/**
 * PEM text of certificates.
 */
public final class CertificateTools {

    private CertificateTools() {
    }

    /**
     * Body lines wrap at 64 characters with "\n". The result has no newline after the END line.
     */
    public static String convertX509CertificateToPem(X509Certificate certificate) throws CertificateEncodingException {
        return "-----BEGIN CERTIFICATE-----\n"
                + Base64.getMimeEncoder(64, "\n".getBytes()).encodeToString(certificate.getEncoded())
                + "\n-----END CERTIFICATE-----";
    }
}
