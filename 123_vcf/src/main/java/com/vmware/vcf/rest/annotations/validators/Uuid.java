package com.vmware.vcf.rest.annotations.validators;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The {@link Uuid} annotation to validate that a string is a UUID.
 */
@Constraint(validatedBy = UuidValidator.class)
@Target({ElementType.TYPE_USE, ElementType.FIELD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface Uuid {

    // TYPE_USE lets it check collection elements as well, as in List<@Uuid String>.
    String message() default "The string is not a valid UUID";

    Class<?>[] groups() default { };

    Class<? extends Payload>[] payload() default { };
}
