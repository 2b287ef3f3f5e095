package com.vmware.vcf.rest.api.model.validation;

import com.vmware.vcf.rest.api.model.v1.certificates.CertificateAnnotationErrorCode;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Checks that a string holds PEM certificates: between {@link #min()} and {@link #max()} of them, each signed by the
 * next one and valid now. A blank string passes.
 */
@Constraint(validatedBy = CertificateValidator.class)
@Target({ElementType.FIELD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface CertificateConstraint {

    String message() default "The certificate is not valid";

    // Names the field in the messages.
    CertificateAnnotationErrorCode name();

    // Least and most number of certificates in the PEM string.
    int min() default 1;

    // Integer.MAX_VALUE leaves the count unbounded above. With this default and min 1, any
    // non-blank string holding one or more certificates passes the count.
    int max() default Integer.MAX_VALUE;

    // Jakarta Bean Validation requires groups and payload on every constraint definition.
    Class<?>[] groups() default { };

    Class<? extends Payload>[] payload() default { };
}
