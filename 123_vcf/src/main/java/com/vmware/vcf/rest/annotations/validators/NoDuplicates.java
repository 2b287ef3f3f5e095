package com.vmware.vcf.rest.annotations.validators;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The {@link NoDuplicates} annotation to validate that a collection of strings holds no duplicates.
 */
@Constraint(validatedBy = NoDuplicatesValidator.class)
@Target({ElementType.FIELD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface NoDuplicates {

    String message() default "The list should not have any duplicates";

    // Bean Validation requires groups and payload on every constraint annotation, even where they
    // go unused.
    Class<?>[] groups() default { };

    Class<? extends Payload>[] payload() default { };
}
