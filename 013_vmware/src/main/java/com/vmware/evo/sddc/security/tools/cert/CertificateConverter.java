package com.vmware.evo.sddc.security.tools.cert;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Collection;

/**
 * Converts X.509 certificate chains to and from PEM text.
 */
public final class CertificateConverter {

    private static final String BEGIN = "-----BEGIN CERTIFICATE-----";
    private static final String END = "-----END CERTIFICATE-----";

    private CertificateConverter() {
    }

    /**
     * The chain as concatenated PEM blocks, each body on one line.
     */
    public static String convertToPem(X509Certificate[] chain) throws CertificateEncodingException {
        // An empty chain gives an empty string. Every block, including the last, ends with a
        // newline.
        StringBuilder pem = new StringBuilder();
        for (X509Certificate cert : chain) {
            pem.append(BEGIN).append('\n')
               .append(Base64.getEncoder().encodeToString(cert.getEncoded())).append('\n')
               .append(END).append('\n');
        }
        return pem.toString();
    }

    /**
     * The chain as PEM blocks with bodies wrapped at 64 characters.
     */
    public static String convertToPemPrettyPrint(X509Certificate[] chain) throws CertificateEncodingException {
        // The MIME encoder adds no separator after its last line, which is why a newline is
        // appended after each body.
        Base64.Encoder encoder = Base64.getMimeEncoder(64, "\n".getBytes(StandardCharsets.US_ASCII));
        StringBuilder pem = new StringBuilder();
        for (X509Certificate cert : chain) {
            pem.append(BEGIN).append('\n')
               .append(encoder.encodeToString(cert.getEncoded())).append('\n')
               .append(END).append('\n');
        }
        return pem.toString();
    }

    /**
     * Reads all certificates of the PEM text, in order.
     */
    public static X509Certificate[] convertToX509CertificateChain(String pem) throws CertificateException {
        CertificateFactory factory = CertificateFactory.getInstance("X.509");
        Collection<? extends java.security.cert.Certificate> certs =
                factory.generateCertificates(new ByteArrayInputStream(pem.getBytes(StandardCharsets.US_ASCII)));
        return certs.stream().map(X509Certificate.class::cast).toArray(X509Certificate[]::new);
    }
}
