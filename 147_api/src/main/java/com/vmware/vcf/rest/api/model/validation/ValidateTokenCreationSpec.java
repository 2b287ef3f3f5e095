package com.vmware.vcf.rest.api.model.validation;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Checks the credentials combination of a token creation spec.
 */
@Constraint(validatedBy = ValidateTokenCreationSpecImpl.class)
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface ValidateTokenCreationSpec {

    // The constraint targets a type, because a credentials combination can only be judged across
    // several fields.
    String message() default "The token creation spec is not valid";

    Class<?>[] groups() default { };

    Class<? extends Payload>[] payload() default { };
}
