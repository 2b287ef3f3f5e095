/*
 * Validates a string field holding one or more PEM certificates, read as a chain in which each
 * certificate is signed by the next. initialize caches the annotation settings. isValid then
 * parses the text, checks the count against the min and max bounds, verifies each adjacent
 * signature pair and finally checks each certificate's validity dates, stopping at the first
 * failure. Each failure goes through addConstraintViolation, which builds a localized message,
 * escapes it for use as a literal template and replaces the default violation.
 */
package com.vmware.vcf.rest.api.model.validation;

import com.vmware.evo.sddc.common.core.error.ErrorCodePack;
import com.vmware.vcf.rest.api.model.v1.certificates.CertificateAnnotationErrorCode;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.context.i18n.LocaleContextHolder;

/**
 * Validates certificate in a string.
 * Format: PEM string with a certificate chain and zero or more certificates.
 */
@Slf4j
public class CertificateValidator implements ConstraintValidator<CertificateConstraint, String> {

    /**
     * The lazy match with DOTALL captures each BEGIN/END block separately, even when its body
     * spans many lines; group 1 is the base64 body.
     */
    private static final Pattern CERT_PATTERN = Pattern
            .compile("-----BEGIN CERTIFICATE-----(.+?)-----END CERTIFICATE-----", Pattern.DOTALL);

    /**
     * Inclusive bounds on how many certificates the field may hold, copied from the annotation.
     */
    private int min;
    private int max;
    /**
     * Localized display name for the field, placed in every violation message.
     */
    private String name;

    @Override
    public void initialize(CertificateConstraint constraintAnnotation) {
        this.min = constraintAnnotation.min();
        this.max = constraintAnnotation.max();
        this.name = constraintAnnotation.name()
                .withArgs()
                .buildLocalizedMessage(LocaleContextHolder.getLocale());
    }

    @Override
    public boolean isValid(String pem, ConstraintValidatorContext context) {
        if (StringUtils.isBlank(pem)) {
            // valid if not present, to ensure the field is mandatory use
            // @NotBlank in addition to this annotation
            return true;
        }

        // try to convert the input to a list of X509 certificates
        final List<X509Certificate> certificates;
        try {
            // Any parse failure, including a CertificateException or bad base64 from the decoder,
            // becomes an invalid-certificate violation carrying the exception message.
            certificates = Arrays.asList(convertToX509Certificate(pem));
        } catch (Exception e) {
            return addConstraintViolation(context,
                    CertificateAnnotationErrorCode.RES_CERT_SPEC_INVALID_CERTIFICATE
                            .withArgs(this.name, e.getMessage()));
        }
        int size = certificates.size();
        // Example: with min 1 and max 3, a four-certificate string passes this check and fails the
        // next one with arguments name, 3 and 4.
        if (size < min) {
            return addConstraintViolation(context,
                    CertificateAnnotationErrorCode.RES_CERT_SPEC_CHAIN_MIN
                            .withArgs(this.name, min, size));
        }
        if (size > max) {
            return addConstraintViolation(context,
                    CertificateAnnotationErrorCode.RES_CERT_SPEC_CHAIN_MAX
                            .withArgs(this.name, max, size));
        }
        // verify the certificate chain
        for (int i = 1; i < certificates.size(); i++) {
            // Pairs run (0,1), (1,2) and so on: each certificate must verify against the public
            // key of the one after it, so the leaf comes first and the last certificate is never
            // verified itself.
            X509Certificate subject = certificates.get(i - 1);
            X509Certificate issuer = certificates.get(i);
            try {
                subject.verify(issuer.getPublicKey());
            } catch (CertificateException | NoSuchAlgorithmException | SignatureException
                    | InvalidKeyException | NoSuchProviderException e) {
                log.error("The certificate '{}' issued by '{}' is expected to issued by '{}'. {}",
                        subject.getSubjectX500Principal().getName(),
                        subject.getIssuerX500Principal().getName(),
                        issuer.getSubjectX500Principal().getName(), e.getMessage());
                return addConstraintViolation(context,
                        CertificateAnnotationErrorCode.RES_CERT_SPEC_INVALID_CERTIFICATE_CHAIN
                                .withArgs(this.name, subject.getSubjectX500Principal().getName(),
                                        e.getMessage()));
            }

        }

        // check the validity of certificates
        for (X509Certificate certificate : certificates) {
            try {
                // Checked against the current time; the first expired or not-yet-valid certificate
                // ends validation, and its notBefore and notAfter dates go into the message.
                certificate.checkValidity();
            } catch (CertificateNotYetValidException | CertificateExpiredException e) {
                log.error("The certificate '{}' validation failed. {}",
                        certificate.getSubjectX500Principal().getName(),
                        e.getMessage());
                return addConstraintViolation(context,
                        CertificateAnnotationErrorCode.RES_CERT_SPEC_CERTIFICATE_NOT_YET_VALID_OR_EXPIRED
                                .withArgs(this.name,
                                        certificate.getSubjectX500Principal().getName(),
                                        certificate.getNotBefore().toInstant(),
                                        certificate.getNotAfter().toInstant()));
            }
        }

        return true;
    }

    /**
     * Always returns false, so callers can return its result directly as the validation outcome.
     */
    private boolean addConstraintViolation(final ConstraintValidatorContext context,
            final ErrorCodePack errorCodePack) {
        String msg = errorCodePack.buildLocalizedMessage(LocaleContextHolder.getLocale());
        String remedy = errorCodePack.buildLocalizedRemediationMessage(LocaleContextHolder.getLocale());
        // When a remediation text is present, it is appended after a period, giving "message.
        // remedy".
        if (remedy != null) {
            msg = msg + ". " + remedy;
        }
        log.info(msg);
        context.buildConstraintViolationWithTemplate(escapeMessageTemplate(msg)).addConstraintViolation();
        // Switching off the default violation leaves only the detailed message built above.
        context.disableDefaultConstraintViolation();
        return false;
    }

    /**
     * Prefixes backslash, braces and dollar with a backslash so the Jakarta message interpolator
     * treats them literally; for example {x} becomes \{x\}.
     */
    private static String escapeMessageTemplate(String text) {
        StringBuilder sb = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            if (c == '\\' || c == '{' || c == '}' || c == '$') {
                sb.append('\\');
            }
            sb.append(c);
        }
        return sb.toString();
    }

    private X509Certificate[] convertToX509Certificate(String pemString) throws CertificateException {
        final List<X509Certificate> certificates = new ArrayList<>();
        final Matcher matcher = CERT_PATTERN.matcher(pemString);

        CertificateFactory factory;
        try {
            // Asks for the SUN provider first and falls back to the platform default only when
            // that provider is absent.
            factory = CertificateFactory.getInstance("X.509", "SUN");
        } catch (NoSuchProviderException e) {
            // SUN is not present so use the default provider
            factory = CertificateFactory.getInstance("X.509");
            log.warn("Using default provider {} as {} not found. {}",
                    factory.getProvider(), "SUN", e);
        }
        while (matcher.find()) {
            // Whitespace and line breaks inside the PEM body are removed before decoding, because
            // the basic base64 decoder rejects them.
            byte[] der = Base64.getDecoder().decode(matcher.group(1).replaceAll("\\s", ""));
            factory.generateCertificates(new ByteArrayInputStream(der))
                    .forEach(c -> certificates.add((X509Certificate) c));
        }
        // When no BEGIN/END block was found, the whole string goes to the factory as raw bytes;
        // whatever it yields is then checked against min and max, and an exception it throws
        // becomes an invalid-certificate violation.
        if (certificates.isEmpty()) {
            factory.generateCertificates(new ByteArrayInputStream(pemString.getBytes(StandardCharsets.UTF_8)))
                    .forEach(c -> certificates.add((X509Certificate) c));
        }
        return certificates.toArray(new X509Certificate[0]);
    }

}
