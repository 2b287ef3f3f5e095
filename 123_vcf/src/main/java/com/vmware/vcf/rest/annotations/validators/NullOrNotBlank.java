package com.vmware.vcf.rest.annotations.validators;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The {@link NullOrNotBlank} annotation to validate that a string is either null or holds a non-blank value.
 */
@Constraint(validatedBy = NullOrNotBlankValidator.class)
@Target({ElementType.TYPE_USE, ElementType.FIELD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface NullOrNotBlank {

    // Through TYPE_USE it also applies to each element of a list, as in List<@NullOrNotBlank
    // String>.
    String message() default "The string must be null or not blank";

    Class<?>[] groups() default { };

    Class<? extends Payload>[] payload() default { };
}
