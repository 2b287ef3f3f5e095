package com.vmware.evo.sddc.lcm.common.utils;

import com.vmware.evo.sddc.common.certificateutil.CertificateUtil;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

/**
 * Certificate conversions the lifecycle code uses.
 */
public final class CertificateUtils {

    /**
     * Holds static helpers only; the private constructor blocks instances.
     */
    private CertificateUtils() {
    }

    /**
     * The X.509 certificate of the given PEM text; null when the text is null or blank.
     */
    public static X509Certificate convertToX509Cert(String certificate) throws CertificateException {
        // Delegates to CertificateUtil; the null result for null or blank text comes from there.
        return CertificateUtil.convertToX509Cert(certificate);
    }

    /**
     * The SHA-1 thumbprint of the certificate in the given PEM text.
     */
    public static String getThumbprint(String certificate) throws CertificateException {
        // Parses first, so malformed PEM fails with CertificateException before any thumbprint is
        // computed.
        return CertificateUtil.getThumbprint(convertToX509Cert(certificate));
    }
}
