package com.vmware.evo.sddc.common.rest.annotations.validators;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A string that must be one of the given values.
 */
@Constraint(validatedBy = AllowedValuesValidator.class)
@Target({ElementType.TYPE_USE, ElementType.FIELD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface AllowedValues {
    String message() default "The value is not one of the allowed values";

    // Has no default, so every use must list its values. The matching itself is done by
    // AllowedValuesValidator.
    String[] values();

    // Bean Validation requires groups and payload on every constraint annotation, even when they
    // are unused.
    Class<?>[] groups() default { };

    Class<? extends Payload>[] payload() default { };
}
