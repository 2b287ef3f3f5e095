package com.vmware.vcf.rest.annotations.validators;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The {@link NullOrNotEmpty} annotation to validate that a list is either null or has elements.
 */
@Constraint(validatedBy = NullOrNotEmptyValidator.class)
@Target({ElementType.FIELD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface NullOrNotEmpty {

    // Unlike the TYPE_USE annotations here, it goes only on fields and parameters, not on
    // container elements.
    String message() default "The list must be null or not empty";

    Class<?>[] groups() default { };

    Class<? extends Payload>[] payload() default { };
}
