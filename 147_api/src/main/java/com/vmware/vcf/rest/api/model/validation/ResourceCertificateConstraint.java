package com.vmware.vcf.rest.api.model.validation;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Checks that a resource certificate spec names its resource and holds a valid certificate.
 */
@Constraint(validatedBy = ResourceCertificateValidator.class)
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface ResourceCertificateConstraint {

    // Set on a type, so one check can see both the resource name and the certificate of the same
    // spec.
    String message() default "The resource certificate spec is not valid";

    Class<?>[] groups() default { };

    Class<? extends Payload>[] payload() default { };
}
