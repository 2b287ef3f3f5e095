package com.vmware.evo.sddc.common.rest.annotations.validators;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A list of strings that must not hold the same string twice.
 */
@Constraint(validatedBy = NoDuplicatesValidator.class)
@Target({ElementType.TYPE_USE, ElementType.FIELD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface NoDuplicates {
    // Only the attributes Bean Validation requires are present. The check itself is done in
    // NoDuplicatesValidator.
    String message() default "The list must not have any duplicates";

    Class<?>[] groups() default { };

    Class<? extends Payload>[] payload() default { };
}
