package com.vmware.vcf.rest.annotations.validators;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The {@link NoLikeElements} annotation to validate that no two elements of a collection have equal values in any
 * of the fields named in {@link #includeForComparison()} (dotted paths reach nested fields).
 */
@Constraint(validatedBy = NoLikeElementsValidator.class)
@Target({ElementType.FIELD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface NoLikeElements {

    // Elements are alike when any one named field matches, so naming more fields rejects more
    // collections.
    String message() default "The collection has elements alike in the compared fields";

    // Field names (or dotted paths) compared between elements; two elements are alike if any of them is equal.
    String[] includeForComparison() default {};

    // Also search the superclasses for the compared fields.
    boolean checkInheritedFields() default false;

    Class<?>[] groups() default { };

    Class<? extends Payload>[] payload() default { };
}
