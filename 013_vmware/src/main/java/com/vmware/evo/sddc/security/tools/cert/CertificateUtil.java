package com.vmware.evo.sddc.security.tools.cert;

import java.io.IOException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reads certificates given as PEM text.
 */
public final class CertificateUtil {

    private CertificateUtil() {
    }

    /**
     * The certificates of the given PEM strings, each of which may hold a chain, in their order.
     */
    public static List<Certificate> getCertificatesFromStrings(List<String> certificates)
            throws CertificateException, IOException {
        // Certificates keep the order of the strings, and within each string the order of its
        // blocks. An empty list gives an empty result.
        List<Certificate> result = new ArrayList<>();
        for (String pem : certificates) {
            result.addAll(Arrays.asList(CertificateConverter.convertToX509CertificateChain(pem)));
        }
        return result;
    }
}
