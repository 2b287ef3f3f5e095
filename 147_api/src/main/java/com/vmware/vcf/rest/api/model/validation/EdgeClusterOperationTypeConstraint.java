package com.vmware.vcf.rest.api.model.validation;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Checks that an edge cluster update spec holds the spec that its operation type needs.
 */
@Constraint(validatedBy = EdgeClusterOperationTypeValidator.class)
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface EdgeClusterOperationTypeConstraint {

    // Set on the whole type, so the validator can read the operation type and every spec together
    // in one check.
    String message() default "The edge cluster update must hold exactly the spec of its operation";

    Class<?>[] groups() default { };

    Class<? extends Payload>[] payload() default { };
}
