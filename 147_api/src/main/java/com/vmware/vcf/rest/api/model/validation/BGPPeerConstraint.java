package com.vmware.vcf.rest.api.model.validation;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Checks the BGP peer settings of the uplink networks of an edge cluster expansion.
 */
@Constraint(validatedBy = BGPPeerValidator.class)
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface BGPPeerConstraint {

    // The constraint targets a type, so its validator gets the whole object and can compare fields
    // with each other.
    String message() default "The BGP peer settings of the edge nodes are not valid";

    Class<?>[] groups() default { };

    Class<? extends Payload>[] payload() default { };
}
