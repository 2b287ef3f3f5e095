package com.vmware.vim.sso.admin.util;

import com.vmware.identity.utility.ApiHelper;
import com.vmware.vim.featurestateswitch.FeatureState;
import com.vmware.vim.sso.admin.impl.util.ValidateUtil;
import com.vmware.vim.sso.client.util.codec.Base64;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Certificate Utility.
 */
public class CertificateUtil {
    private static final String FINGERPRINT_ALGORITHM_SHA1 = "SHA-1";
    private static final String FINGERPRINT_ALGORITHM_SHA256 = "SHA-256";
    private static final String CERT_PROVIDER_TYPE = "X.509";

    private static final Log log = LogFactory.getLog(CertificateUtil.class);

    /**
     * Decode certificate from ASN1 DER.
     *
     * @param certificateDer ASN1 DER encoded certificate.
     * @return Certificate instance.
     * @throws IllegalArgumentException if certificate bytes cannot be decoded.
     */
    public static X509Certificate decodeCertificate(byte[] certificateDer) {
        ValidateUtil.validateNotEmpty(certificateDer, "certificateDer");
        ByteArrayInputStream stream = new ByteArrayInputStream(certificateDer);
        final CertificateFactory certFactory;
        try {
            certFactory = CertificateFactory.getInstance(CERT_PROVIDER_TYPE);
        } catch (CertificateException e) {
            // An X.509 factory is required on every compliant Java platform. Its absence is
            // therefore treated as an environment fault and not as bad input.
            throw new IllegalStateException(String.format(
                    "Internal error: %s Certificate Factory is not available (uncompliant JRE?)",
                    CERT_PROVIDER_TYPE), e);
        }
        try {
            // generateCertificate reads only the first certificate from the stream. Any trailing
            // bytes after it are ignored.
            return (X509Certificate) certFactory.generateCertificate(stream);
        } catch (CertificateException e) {
            // Malformed DER is reported as a caller error, matching the IllegalArgumentException
            // contract in the Javadoc.
            throw new IllegalArgumentException("Invalid certificate bytes", e);
        }
    }

    /**
     * Decode certificate from base64 DER.
     *
     * @param base64Cert
     *            Certificate as Base64 encoded ASN1 DER.
     * @return the decoded certificate.
     * @throws IllegalArgumentException
     *             if certificate cannot be decoded from the string.
     */
    public static X509Certificate decodeCertificate(String base64Cert) {
        ValidateUtil.validateNotEmpty(base64Cert, "base64Cert");
        // The string is checked for emptiness before decoding. An undecodable string can still
        // produce empty bytes, which the byte[] overload then rejects.
        return decodeCertificate(Base64.decodeBase64(base64Cert));
    }

    /**
     * Decode certificates from base64 DER.
     *
     * @param certStrings
     *            Certificates as Base64 encoded ASN1 DER.
     * @return the decoded certificates.
     * @throws IllegalArgumentException
     *             if a certificate cannot be decoded from the string.
     */
    public static X509Certificate[] decodeCertificates(String[] certStrings) {
        // Only the array itself is checked here. Each element is validated by decodeCertificate,
        // so an empty or null entry throws at its index, and certificates decoded before it are
        // discarded. An empty array yields an empty result.
        ValidateUtil.validateNotNull(certStrings, "certificates");
        X509Certificate[] certs = new X509Certificate[certStrings.length];
        for (int i = 0; i < certStrings.length; i++) {
            certs[i] = decodeCertificate(certStrings[i]);
        }
        return certs;
    }

    /**
     * Encode certificate to base64.
     *
     * @param cert
     *            Certificate to encode.
     * @return the encoded certificate.
     */
    public static String encodeCertificate(X509Certificate cert) {
        ValidateUtil.validateNotNull(cert, "certificate");
        try {
            return Base64.encodeBase64String(cert.getEncoded());
        } catch (CertificateEncodingException e) {
            throw new IllegalArgumentException("Invalid certificate data", e);
        }
    }

    /**
     * Encode certificates to base64.
     *
     * @param certs
     *            Certificates to encode.
     * @return the encoded certificates.
     */
    public static String[] encodeCertificates(X509Certificate[] certs) {
        // Elements are validated one by one in encodeCertificate, so a null entry throws and no
        // partial array is returned.
        ValidateUtil.validateNotNull(certs, "certificates");
        String[] certStrings = new String[certs.length];
        for (int i = 0; i < certs.length; i++) {
            certStrings[i] = encodeCertificate(certs[i]);
        }
        return certStrings;
    }

    private static String calculateFingerprintWithSHA1(byte[] certificateDer) {
        final MessageDigest digest;
        try {
            digest = MessageDigest.getInstance(FINGERPRINT_ALGORITHM_SHA1);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(
                    String.format(
                            "Internal error: digest %s is unavailable (uncompliant JRE?)",
                            FINGERPRINT_ALGORITHM_SHA1), e);
        }
        byte[] hash = digest.digest(certificateDer);
        final char delimiter = ':';
        // Two hex digits per byte plus one delimiter between bytes. For the 20-byte SHA-1 hash
        // this is 20*2 + 19 = 59 characters, for example "ab:01:...:ff".
        int len = hash.length * 2 + hash.length - 1;
        StringBuilder fingerprint = new StringBuilder(len);
        for (int i = 0; i < hash.length; i++) {
            // Masking a byte with 0xff leaves it unchanged. %02x on a Byte formats it as two hex
            // digits even for negative values, such as -1 becoming "ff".
            hash[i] &= 0xff;
            fingerprint.append(String.format("%02x", Byte.valueOf(hash[i])));
            // add ':' after the last character would produce needless extra
            // ':'
            if (i < hash.length - 1) {
                fingerprint.append(delimiter);
            }
        }
        return fingerprint.toString();
    }

    /**
     * Calculate certificate's fingerprint (hash).
     *
     * @param cert
     *            Certificate whose fingerprint is to be calculated.
     * @return the calculated certificate's fingerprint.
     */
    public static String calculateFingerprint(X509Certificate cert) {
        ValidateUtil.validateNotNull(cert, "certificate");
        try {
            // SHA-256 is used only when both the feature flag and the strong global hash mode are
            // set. Otherwise this falls back to SHA-1, as the byte[] overload does.
            if (FeatureState.getVC_HASH_MODERNIZATION()
                    && ApiHelper.isGlobalHashModeStrong()) {
                return calculateFingerprintWithSHA256(cert.getEncoded());
            }
            // the fall back solution is to use SHA1 hash
            return calculateFingerprintWithSHA1(cert.getEncoded());
        } catch (CertificateEncodingException e) {
            throw new IllegalArgumentException(
                    "Certificate cannot be encoded to DER", e);
        }
    }

    private static String calculateFingerprintWithSHA256(byte[] certificateDer) {

        final MessageDigest md;

        try {
            md = MessageDigest.getInstance(FINGERPRINT_ALGORITHM_SHA256);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(String.format("Internal error: digest %s is unavailable"
                    + " (uncompliant JRE?)", FINGERPRINT_ALGORITHM_SHA256), e);
        }

        StringBuilder thumbprint = new StringBuilder();
        byte[] digest = md.digest(certificateDer);
        String HEX = "0123456789ABCDEF";

        for (byte b : digest) {
            // Writes the high nibble, then the low nibble, in uppercase with no delimiter. A
            // 32-byte digest gives 64 characters, unlike the lowercase, colon-separated SHA-1
            // form. Callers that compare fingerprints as strings must expect these two formats.
            thumbprint.append(HEX.charAt((b & 0xf0) >> 4)).append(HEX.charAt(b & 0x0f));
        }
        return thumbprint.toString();
    }

    /**
     * Calculate certificate's fingerprint (hash) based on length of the fingerprint
     *
     * @param certificateDer ASN1 DER encoded certificate.
     * @param fingerprint    Thumbprint string of the certificate
     * @return the calculated certificate's fingerprint (hash).
     */
    public static String calculateFingerprint(byte[] certificateDer, String fingerprint) {
        // The fingerprint argument serves only to pick SHA-1 or SHA-256. It is never compared with
        // the computed hash here.
        ValidateUtil.validateNotEmpty(certificateDer, "DER certificate");

        // Verify FeatureSwitch Flag before choosing hash algo
        if (FeatureState.getVC_HASH_MODERNIZATION()) {
            // This is evaluated only when the feature flag is on. With the flag off, the
            // fingerprint argument is never read and may be null or have any length.
            String hashAlgo = getHashAlgoOfFingerprint(fingerprint);

            // Verify the hash algo used in the fingerprint matches with the hash
            // mode number
            final boolean isGlobalHashModeStrong = ApiHelper.isGlobalHashModeStrong();
            // A mismatch between the supplied fingerprint's algorithm and the global hash mode is
            // only logged. The result still follows the fingerprint's length, so the returned
            // value can be compared with the given fingerprint.
            if ((isGlobalHashModeStrong && !hashAlgo.equals(FINGERPRINT_ALGORITHM_SHA256))
                    || (!isGlobalHashModeStrong && hashAlgo.equals(FINGERPRINT_ALGORITHM_SHA256))) {
                log.warn("The algorithm calculated using fingerprint length does not match with the global hash algo");
            }

            // Check length of the fingerprint to decide which algo to use
            if (hashAlgo.equals(FINGERPRINT_ALGORITHM_SHA256)) {

                return calculateFingerprintWithSHA256(certificateDer);
            } else {
                return calculateFingerprintWithSHA1(certificateDer);
            }
        } else {
            // If feature flag is not enabled, continue to use SHA1 always
            return calculateFingerprintWithSHA1(certificateDer);
        }
    }

    /**
     * Calculate certificate's fingerprint (hash).
     *
     * @param certificateDer ASN1 DER encoded certificate.
     * @return the calculated certificate's fingerprint (hash).
     */
    public static String calculateFingerprint(byte[] certificateDer) {
        ValidateUtil.validateNotEmpty(certificateDer, "DER certificate");

        if (FeatureState.getVC_HASH_MODERNIZATION() && ApiHelper.isGlobalHashModeStrong()) {
            return calculateFingerprintWithSHA256(certificateDer);
        }

        // the fall back solution is to use SHA1 hash
        return calculateFingerprintWithSHA1(certificateDer);
    }

    private static String getHashAlgoOfFingerprint(String fingerprint) {
        String orgFingerprint = fingerprint.replaceAll(":", "");

        // Compares against the hex digit count with colons removed: SHA-1 gives 20 bytes, so 40
        // hex digits; SHA-256 gives 32 bytes, so 64. Any other length, including an empty string,
        // throws here. A null fingerprint fails on replaceAll before this check.
        if (orgFingerprint.length() == 40) {
            return FINGERPRINT_ALGORITHM_SHA1;
        } else if (orgFingerprint.length() == 64) {
            return FINGERPRINT_ALGORITHM_SHA256;
        } else {
            throw new IllegalStateException("Invalid length of fingerprint");
        }
    }
}
