/*
 * Requires a non-null string that parses as a UUID and equals its canonical text ignoring case, so
 * blank strings fail.
 */
package com.vmware.vcf.rest.annotations.validators;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import java.util.UUID;

public class UuidValidator implements ConstraintValidator<Uuid, String> {

    @Override
    public boolean isValid(final String value, final ConstraintValidatorContext cvc) {
        try {
            return null != value && UUID.fromString(value).toString().equalsIgnoreCase(value);
        } catch (IllegalArgumentException exception) {
            // Parse failures count as invalid instead of propagating.
            return false;
        }
    }
}
