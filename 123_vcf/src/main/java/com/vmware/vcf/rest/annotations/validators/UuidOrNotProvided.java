package com.vmware.vcf.rest.annotations.validators;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The {@link UuidOrNotProvided} annotation to validate that a string is blank or a UUID.
 */
@Constraint(validatedBy = UuidOrNotProvidedValidator.class)
@Target({ElementType.TYPE_USE, ElementType.FIELD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface UuidOrNotProvided {

    // Differs from Uuid in letting a blank string through, as the message says.
    String message() default "The string must be blank or a valid UUID";

    Class<?>[] groups() default { };

    Class<? extends Payload>[] payload() default { };
}
