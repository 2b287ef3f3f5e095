/*
 * Validates a resource certificate spec in two independent parts. The resource must be named by a
 * valid UUID ID, a valid FQDN or both. The certificates must come either as a chain alone or as a
 * resource certificate paired with a CA certificate. Each failure adds its own localized violation
 * through addConstraintViolation, so several can be reported at once.
 */
package com.vmware.vcf.rest.api.model.validation;

import com.vmware.evo.sddc.common.core.error.ErrorCodePack;
import com.vmware.vcf.rest.annotations.validators.UuidValidator;
import com.vmware.vcf.rest.api.model.v1.certificates.CertificateAnnotationErrorCode;
import com.vmware.vcf.rest.api.model.v1.certificates.ResourceCertificateSpec;
import com.vmware.vcf.shared.SharedConstants;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.context.i18n.LocaleContextHolder;

/**
 * Custom validation for ResourceCertificateSpec.
 */
@Slf4j
public class ResourceCertificateValidator
        implements ConstraintValidator<ResourceCertificateConstraint, ResourceCertificateSpec> {

    @Override
    public boolean isValid(ResourceCertificateSpec value, ConstraintValidatorContext context) {
        boolean isValid = true;
        final String id = value.getResourceId();
        final String fqdn = value.getResourceFqdn();

        boolean hasId = StringUtils.isNotBlank(id);
        boolean hasFqdn = StringUtils.isNotBlank(fqdn);
        // Blank counts as absent, so whitespace-only values fail here.
        if (!(hasId || hasFqdn)) {
            // one of resource ID or FQDN must be present
            isValid = addConstraintViolation(context,
                    CertificateAnnotationErrorCode.RES_CERT_SPEC_RESOURCE_ID_OR_FQDN
                            .withArgs(id, fqdn));
        } else {
            // validate whichever of resource ID and FQDN is present
            if (hasId && !new UuidValidator().isValid(id, context)) {
                // invalid resource ID format
                isValid = addConstraintViolation(context,
                        CertificateAnnotationErrorCode.RES_CERT_SPEC_INVALID_RESOURCE_ID
                                .withArgs(id));
            }
            // Both identifiers are checked when both are given, and either bad one fails the spec.
            if (hasFqdn && !SharedConstants.FQDN_PATTERN.matcher(value.getResourceFqdn()).matches()) {
                // invalid FQDN
                isValid = addConstraintViolation(context,
                        CertificateAnnotationErrorCode.RES_CERT_SPEC_INVALID_RESOURCE_FQDN
                                .withArgs(fqdn));
            }
        }

        // validate certificate combination: either certificateChain, or resourceCertificate together with caCertificate
        boolean hasCertChain = StringUtils.isNotBlank(value.getCertificateChain());
        boolean hasResCert = StringUtils.isNotBlank(value.getResourceCertificate());
        boolean hasCaCert = StringUtils.isNotBlank(value.getCaCertificate());
        // True for the bad shapes: chain presence equal to resource-certificate presence, or
        // resource and CA certificates not both present or both absent. Example: a chain plus a
        // resource certificate without a CA gives false != true, so it fails; a chain alone gives
        // false != false twice, so it passes.
        if (!hasCertChain != hasResCert || hasResCert != hasCaCert) {
            // The helper always returns false, so this clears isValid even when the identifier
            // checks passed.
            isValid &= addConstraintViolation(context,
                    CertificateAnnotationErrorCode.RES_CERT_SPEC_INVALID_CERTIFICATE_COMBINATION.withArgs());
        }
        return isValid;
    }

    /**
     * Joins the localized message with any remedy, adds it as a literal template, disables the
     * default violation and returns false.
     */
    private boolean addConstraintViolation(final ConstraintValidatorContext context,
                                                     final ErrorCodePack errorCodePack) {
        String msg = errorCodePack.buildLocalizedMessage(LocaleContextHolder.getLocale());
        String remedy = errorCodePack.buildLocalizedRemediationMessage(LocaleContextHolder.getLocale());
        if (remedy != null) {
            msg = msg + ". " + remedy;
        }
        log.info(msg);
        context.buildConstraintViolationWithTemplate(escapeMessageTemplate(msg)).addConstraintViolation();
        context.disableDefaultConstraintViolation();
        return false;
    }

    /**
     * Backslash-escapes backslash, braces and dollar so that values such as an FQDN are not read
     * as interpolation expressions.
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

}
