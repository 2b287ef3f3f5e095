package com.vmware.vcf.rest.api.model.validation;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Checks the edge cluster profile settings of an edge cluster creation spec.
 */
@Constraint(validatedBy = EdgeClusterProfileValidator.class)
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface EdgeClusterProfileConstraint {

    // The constraint applies to a type, so its validator receives the whole creation spec and can
    // relate its profile settings.
    String message() default "The edge cluster profile settings are not valid";

    Class<?>[] groups() default { };

    Class<? extends Payload>[] payload() default { };
}
