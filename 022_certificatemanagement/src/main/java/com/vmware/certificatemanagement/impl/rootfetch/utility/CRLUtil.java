/*
 * Converts X.509 CRLs between PEM text and X509CRL objects, and derives two values from them: a
 * SHA-1 thumbprint of the DER encoding and the authority key identifier as upper-case hex. Parsing
 * goes through the JDK X.509 CertificateFactory, and the thumbprint reuses
 * convertCRLStringToX509CRLObject. The PEM writer wraps the DER bytes in 64-character Base64
 * lines. All methods are static and share only the logger.
 */
package com.vmware.certificatemanagement.impl.rootfetch.utility;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateFactory;
import java.security.cert.X509CRL;
import java.util.Base64;
import java.util.Optional;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.x509.AuthorityKeyIdentifier;

public class CRLUtil {

    private static Log logger = LogFactory.getLog(CRLUtil.class);

    /*
     * This method generates the sha1 hash of DER encoded X509CRL Object
     * 
     * @Param String crlString
     * 
     * @Throws Exception
     * 
     * @return String
     */
    public static String getCrlThumbprintPem(String crlString) throws Exception {

        // The CRL is parsed and re-encoded, so the hash covers its DER bytes; PEM and DER input of
        // the same CRL give the same thumbprint, 40 hex characters for the 20-byte SHA-1 digest.
        X509CRL x509Crl = CRLUtil.convertCRLStringToX509CRLObject(crlString);
        return DigestUtils.sha1Hex(x509Crl.getEncoded()).toLowerCase();
    }

    /*
     * This method extracts the authority key identifier of the CRL as an
     * upper case hex string.
     * 
     * @Param String crl
     * 
     * @Throws Exception
     * 
     * @return Option<String>
     */
    public static Optional<String> getAuthorityKeyIdentifier(String crl) throws Exception {
        // Declared before the try so the finally block can report whether a key identifier was
        // found; on a parse failure it logs the not-found warning before the wrapped exception
        // leaves.
        Optional<String> authKeyId = Optional.empty();
        try {
            InputStream is = new ByteArrayInputStream(crl.getBytes());
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            X509CRL x509Crl = (X509CRL) cf.generateCRL(is);

            // getExtensionValue returns the extension wrapped in a DER OCTET STRING, so it is
            // unwrapped once and the inner octets are parsed again as the AuthorityKeyIdentifier
            // structure; a CRL without the extension gives null and an empty Optional.
            byte[] authorityKeyId = x509Crl.getExtensionValue("2.5.29.35");
            if (authorityKeyId != null) {
                ASN1OctetString octetString = ASN1OctetString.getInstance(
                        new ASN1InputStream(new ByteArrayInputStream(authorityKeyId)).readObject());
                AuthorityKeyIdentifier keyId = AuthorityKeyIdentifier.getInstance(new ASN1InputStream(
                        new ByteArrayInputStream(octetString.getOctets())).readObject());
                authKeyId = Optional.of(Hex.encodeHexString(keyId.getKeyIdentifier()).toUpperCase());
            }

        } catch (Exception e) {
            // Any failure, including a CRL that will not parse, is rethrown as a plain Exception
            // carrying only the original message.
            throw new Exception("Failed to getAuthorityKeyIdentifier : Exception : " + e.getMessage());
        } finally {
            if (authKeyId.isPresent()) {
                logger.info("crl authority key identifier : " + authKeyId.get());
            } else {
                logger.warn("crl authority key identifier not found");
            }
        }
        return authKeyId;
    }

    /*
     * This method converts CRL string to X509CRL object.
     * 
     * @param String crlString
     * 
     * @throws Exception
     * 
     * @return X509CRL x509Crl
     */
    public static X509CRL convertCRLStringToX509CRLObject(String crlString) throws Exception {

        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        InputStream stream = new ByteArrayInputStream(
                crlString.getBytes(StandardCharsets.UTF_8));
        return (X509CRL) certificateFactory.generateCRL(stream);
    }

    /*
     * This method converts X509CRL object to CRL string.
     * 
     * @param X509CRL Object.
     * 
     * @throws Exception
     * 
     * @return String crlString
     */
    public static String convertX509CRLObjectToPEMString(X509CRL x509Crl) throws Exception { 
        final String CRL_START_TAG = "-----BEGIN X509 CRL-----";
        final String CRL_END_TAG = "-----END X509 CRL-----";
        final String LINE_SEPARATOR = System.getProperty("line.separator");

        byte[] rawCrtText = x509Crl.getEncoded();
        // The MIME encoder breaks its output every 64 characters with the platform separator but
        // adds none after the last line, hence the explicit separator before the end tag; 100 DER
        // bytes give 136 Base64 characters in lines of 64, 64 and 8.
        Base64.Encoder encoder = Base64.getMimeEncoder(64, LINE_SEPARATOR.getBytes());
        String encodedCertText = new String(encoder.encode(rawCrtText));
        return CRL_START_TAG + LINE_SEPARATOR + encodedCertText + LINE_SEPARATOR + CRL_END_TAG;
    }
}
