package com.vmware.evo.sddc.security.tools.cert;

import com.vmware.evo.sddc.common.certificateutil.CertificateUtil;

import java.security.cert.Certificate;

/**
 * Reads the certificate chain a server presents.
 */
public final class CertificateRetrieverUtil {

    private CertificateRetrieverUtil() {
    }

    /**
     * The chain the host presents on port 443, leaf first; empty when it can't be read.
     */
    public static Certificate[] getCertificateChain(String host) {
        // The port is always 443. A null chain becomes an empty array, so callers can iterate
        // without checking.
        Certificate[] chain = CertificateUtil.getCertificatesFromServer(host + ":443");
        return chain == null ? new Certificate[0] : chain;
    }
}
