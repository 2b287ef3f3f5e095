/*
 * Accepts a null or blank string, or one that parses as a UUID and prints back identically apart
 * from letter case.
 */
package com.vmware.vcf.rest.annotations.validators;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import java.util.UUID;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;

/**
 * The Validator for the annotation {@link UuidOrNotProvided}
 */
@Slf4j
public class UuidOrNotProvidedValidator implements ConstraintValidator<UuidOrNotProvided, String> {

    @Override
    public boolean isValid(final String value, final ConstraintValidatorContext cvc) {
        try {
            // The round trip rejects text UUID.fromString tolerates, such as "1-2-3-4-5", which
            // prints back as a zero-padded form.
            return StringUtils.isBlank(value) || UUID.fromString(value).toString().equalsIgnoreCase(value);
        } catch (IllegalArgumentException exception) {
            log.trace("Provided UUID {} should either be blank or valid.", value, exception);
            return false;
        }
    }
}
