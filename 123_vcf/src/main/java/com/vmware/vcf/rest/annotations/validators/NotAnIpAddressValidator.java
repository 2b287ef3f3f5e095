package com.vmware.vcf.rest.annotations.validators;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import org.apache.commons.validator.routines.InetAddressValidator;

/**
 * Passes for any string that is not a valid IPv4 or IPv6 address, including blank strings.
 */
public class NotAnIpAddressValidator implements ConstraintValidator<NotAnIpAddress, String> {

    @Override
    public boolean isValid(final String value, final ConstraintValidatorContext constraintValidatorContext) {
        if (value == null) {
            return true;
        }
        /**
         * Negating the return result so that validation fails for valid ip addresses and
         * passes for strings that are not ip addresses.
         */
        return !InetAddressValidator.getInstance().isValid(value);
    }
}
