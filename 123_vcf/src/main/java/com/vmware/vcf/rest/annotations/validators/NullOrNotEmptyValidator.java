/*
 * Accepts a list that is absent or holds at least one element, so only an empty list fails the
 * constraint.
 */
package com.vmware.vcf.rest.annotations.validators;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import java.util.List;

public class NullOrNotEmptyValidator implements ConstraintValidator<NullOrNotEmpty, List<?>> {

    @Override
    public boolean isValid(final List<?> value, final ConstraintValidatorContext constraintValidatorContext) {
        return value == null || value.size() > 0;
    }
}
