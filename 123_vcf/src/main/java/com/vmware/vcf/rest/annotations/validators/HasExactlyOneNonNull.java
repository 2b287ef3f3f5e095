package com.vmware.vcf.rest.annotations.validators;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The {@link HasExactlyOneNonNull} annotation to validate that exactly one of the fields declared on a class is set.
 */
@Constraint(validatedBy = HasExactlyOneNonNullValidator.class)
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface HasExactlyOneNonNull {

    // The target is the type, so a violation belongs to the whole object rather than to one of its
    // fields.
    String message() default "Exactly one of the fields {fields} must be set";

    // Treat blank strings, empty collections and empty maps as unset.
    boolean excludeEmptyFields() default false;

    // Fields that are not counted.
    String[] excludedFields() default {};

    Class<?>[] groups() default { };

    Class<? extends Payload>[] payload() default { };
}
