package com.vmware.certificatemanagement.impl.rootfetch.utility;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;

import javax.security.auth.x500.X500Principal;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CertUtil {

    private static Log logger = LogFactory.getLog(CertUtil.class);

    /*
     * This method generates the sha1 hash of DER encoded X509Certificate Object
     * 
     * @Param String cert
     * 
     * @Throws Exception
     * 
     * @return String
     */
    public static String getCertThumbprintPem(String cert) throws Exception {

        X509Certificate x509Cert = CertUtil.convertPemtoX509(cert);
        return DigestUtils.sha1Hex(x509Cert.getEncoded()).toLowerCase();
    }

    /*
     * This method converts PEM formatted X.509 certificate to
     * java.security.cert.X509Certificate.
     * 
     * @param String cert.
     * 
     * @throws Exception
     */
    public static X509Certificate convertPemtoX509(String cert) throws Exception {

        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        InputStream stream = new ByteArrayInputStream(
                cert.trim().getBytes(StandardCharsets.UTF_8));
        return (X509Certificate) certificateFactory.generateCertificate(stream);
    }

    /*
     * This method generates the certificate subject name hash value.
     * 
     * @Param String certString
     * 
     * @Param String algorithm
     * 
     * @Throws Exception
     * 
     * @return hash text
     */
    public static String getCertSubjectNameHash(String certString, String algorithm) throws Exception {
        X509Certificate x509Cert = convertPemtoX509(certString);
        return calculateSubjectNameHash(x509Cert, algorithm);
    }

    /*
     * This method calculates the certificate subject hash value from the
     * first four bytes of the subject digest, read little endian.
     * 
     * @Param X509Certificate x509Cert
     * 
     * @Param String algorithm
     * 
     * @Throws Exception
     * 
     * @return hash text
     */
    private static String calculateSubjectNameHash(X509Certificate x509Cert, String algorithm)
            throws Exception {
        // Get subject name from certificate
        X500Principal subjectX500 = x509Cert.getSubjectX500Principal();
        byte[] digest = MessageDigest.getInstance(algorithm).digest(subjectX500.getEncoded());
        int offset = 0;
        // The first four digest bytes are read as a little-endian int, e.g. bytes 01 02 03 04 give
        // 0x04030201. The digest must be at least four bytes long, or an
        // ArrayIndexOutOfBoundsException is thrown.
        int no = ((digest[offset++] & 0xff) << 0) | ((digest[offset++] & 0xff) << 8)
                | ((digest[offset++] & 0xff) << 16) | ((digest[offset] & 0xff) << 24);
        // The value is formatted as eight zero-padded hex digits, so it is always 10 characters
        // long including the 0x prefix. The top bit may be set, but %x prints the value unsigned.
        return String.format("0x%08x", no);
    }
    
    /*
     * This method converts X509 Certificate object to PEM string.
     * 
     * @param X509Certificate Object.
     * 
     * @throws Exception
     * 
     * @return String CertPemString
     */
    public static String convertX509CertObjectToPEMString(Certificate certificate) throws Exception {
        final String CERT_START_TAG = "-----BEGIN CERTIFICATE-----";
        final String CERT_END_TAG = "-----END CERTIFICATE-----";
        final String LINE_SEPARATOR = System.getProperty("line.separator");

        // The encoder wraps output at 64-character lines using the platform separator, matching
        // the CRL PEM output.
        Base64.Encoder encoder = Base64.getMimeEncoder(64, LINE_SEPARATOR.getBytes());
        byte[] rawCrtText = certificate.getEncoded();
        String encodedCertText = new String(encoder.encode(rawCrtText));
        return CERT_START_TAG + LINE_SEPARATOR + encodedCertText + LINE_SEPARATOR + CERT_END_TAG;
    }
}
