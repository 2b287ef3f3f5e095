/*
 * Turns an X.509 certificate into a CertificateProperties value holding its common name,
 * lower-cased DNS subject alternative names, validity dates, signature and public-key algorithms,
 * current validity and whole days left. The instance method fetches a chain from a server address
 * through CertificateUtil, takes the first entry and passes it to the static overload. The static
 * overload accepts null and then returns null fields, an empty name list and false validity.
 */
package com.vmware.evo.sddc.common.certificateutil;

import com.google.common.annotations.VisibleForTesting;

import java.security.cert.Certificate;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lombok.Builder;
import lombok.Data;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.ListUtils;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class SecurityUtil {

    /**
     * Lombok generates the builder, getters, setters, equals and hashCode;
     * getCertificateProperties fills every field through the builder.
     */
    @Builder
    @Data
    public static class CertificateProperties {

        private X509Certificate certificate;
        private String certificateCN;
        /**
         * Never null when built by getCertificateProperties, because a null parse result is
         * replaced by an empty list.
         */
        private List<String> subjectiveAlternativeNames;
        private Date certificateNotBefore;
        private Date certificateNotAfter;
        /**
         * Boxed so it can stay null when there is no certificate or the certificate is outside its
         * validity window.
         */
        private Long certificateExpiresInDays;
        private boolean certificateValid;
        private String certificateSigAlgo;
        private String certificatePubKeyAlgo;
    }

    /**
     * Plain string keys naming certificate properties.
     */
    public static class CertificatePropertyNames {
        public static final String CERTIFICATE_CN = "certificateCN";
        public static final String CERTIFICATE_SANS_HOSTNAMES = "certificateSansHostnamesLowerCase";
        public static final String CERTIFICATE_EXPIRES_IN_DAYS = "certificateExpiresInDays";
        public static final String CERTIFICATE_VALID = "certificateValid";
        public static final String CERTIFICATE_SIG_ALGO_VALID = "certificateSigAlgoValid";
        public static final String CERTIFICATE_PUB_KEY_ALGO_VALID = "certificatePubKeyAlgoValid";
        public static final String CERTIFICATE_NOT_BEFORE = "certificateNotBefore";
        public static final String CERTIFICATE_NOT_AFTER = "certificateNotAfter";
    }

    /**
     * Get properties of the leaf certificate presented by a server.
     *
     * @param serverAddress {@link String} to reach server that we are verifying a certificate for
     * @return {@link CertificateProperties} of retrieved certificate
     */
    public CertificateProperties getCertificateProperties(String serverAddress) {
        X509Certificate certificate = null;
        Certificate[] certificateChain = CertificateUtil.getCertificatesFromServer(serverAddress);
        // A null or empty chain leaves certificate null, so the result carries only the empty
        // defaults.
        if (certificateChain != null && certificateChain.length > 0) {
            // In a TLS chain the server's own certificate comes first; the cast throws
            // ClassCastException if that entry is not X.509.
            certificate = (X509Certificate) certificateChain[0];
        }
        return getCertificateProperties(certificate);
    }

    /**
     * @param certificate certificate to read the properties from, may be null
     * @return {@link CertificateProperties} of the certificate
     */
    public static CertificateProperties getCertificateProperties(X509Certificate certificate) {

        String certificateCN = null;
        String certificateSigAlgo = null;
        String certificatePubKeyAlgo = null;
        Date certificateNotBefore = null;
        Date certificateNotAfter = null;
        Long certificateExpiresInDays = null;
        List<String> hostnameList = null;
        // These defaults survive unchanged when the certificate is null.
        boolean isValid = false;

        if (certificate != null) {
            certificateCN = CertificateUtil.getCommonNameFromCertificate(certificate);
            certificateSigAlgo = certificate.getSigAlgName();
            if (certificate.getPublicKey() != null) {
                certificatePubKeyAlgo = certificate.getPublicKey()
                                                   .getAlgorithm();
            }
            certificateNotBefore = certificate.getNotBefore();
            certificateNotAfter = certificate.getNotAfter();
            // Can be null when the SAN extension cannot be parsed; the builder call below turns
            // that into an empty list.
            hostnameList = parseSansToHostnames(certificate);
            try {
                // Throws if the current time is before notBefore or after notAfter, which skips
                // both assignments below.
                certificate.checkValidity();
                isValid = true;
                // toDays truncates, so a notAfter 36 hours away (129,600,000 ms) gives 1; the
                // clock is read again after checkValidity.
                certificateExpiresInDays = TimeUnit.MILLISECONDS.toDays(certificateNotAfter.getTime() - System
                        .currentTimeMillis());
            } catch (CertificateExpiredException | CertificateNotYetValidException e) {
                // Dates, CN and algorithms are still reported; only validity and days left stay at
                // their defaults.
                log.warn("Certificate with CN: {} is currently not valid.", certificateCN);
            }
        }

        return CertificateProperties.builder()
                                    .certificate(certificate)
                                    .certificateCN(certificateCN)
                                    .subjectiveAlternativeNames(ListUtils.emptyIfNull(hostnameList))
                                    .certificateNotBefore(certificateNotBefore)
                                    .certificateNotAfter(certificateNotAfter)
                                    .certificateValid(isValid)
                                    .certificateSigAlgo(certificateSigAlgo)
                                    .certificatePubKeyAlgo(certificatePubKeyAlgo)
                                    .certificateExpiresInDays(certificateExpiresInDays)
                                    .build();
    }

    /**
     * Utility function to parse out hostnames from a list of SANs
     *
     * @param certificate certificate to search
     * @return lower-cased list of all SANs in type DNS, or null if the SANs can't be parsed
     */
    @VisibleForTesting
    static List<String> parseSansToHostnames(X509Certificate certificate) {
        List<String> hostnames = new ArrayList<>();
        try {
            Collection<List<?>> sans = certificate.getSubjectAlternativeNames();
            if (sans != null) {
                for (List<?> san : sans) {
                    // Each entry is expected to be a type code followed by its value; shorter
                    // entries are skipped rather than failing.
                    if (san.size() < 2) {
                        continue;
                    }
                    // Type 2 is the dNSName form of GeneralName; the comparison unboxes the
                    // Integer.
                    Integer type = (Integer) san.get(0);
                    //DNS Name
                    if (type == 2) {
                        Object data = san.get(1);
                        // Non-String values are ignored.
                        if (data instanceof String) {
                            // toLowerCase here uses the JVM's default locale.
                            hostnames.add(((String) data).toLowerCase());
                        }
                    }
                }
            }
            log.info("Extracted hostnames from certificate SANs: {}", hostnames);
            // An empty list means the certificate has no SAN extension or no DNS entries.
            return hostnames;
        } catch (CertificateParsingException e) {
            log.warn("Can't parse hostnames from this certificate");
        }
        // Reached only when the SAN extension fails to parse, which callers must tell apart from
        // an empty list.
        return null;
    }

}
