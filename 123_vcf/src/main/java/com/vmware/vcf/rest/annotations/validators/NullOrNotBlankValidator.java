package com.vmware.vcf.rest.annotations.validators;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import org.apache.commons.lang3.StringUtils;

/**
 * The Validator for the annotation {@link NullOrNotBlank}: only a non-null blank string fails.
 */
public class NullOrNotBlankValidator implements ConstraintValidator<NullOrNotBlank, String> {

    @Override
    public boolean isValid(final String value, final ConstraintValidatorContext constraintValidatorContext) {
        // Null passes, so the value stays optional. An empty or whitespace-only string fails.
        return value == null || StringUtils.isNotBlank(value);
    }
}
