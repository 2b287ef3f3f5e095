package com.vmware.vcf.rest.annotations.validators;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Strings;
import org.apache.commons.validator.routines.InetAddressValidator;

/**
 * The Validator for the IPAddress annotation
 */
@Slf4j
public class IPAddressValidator implements ConstraintValidator<IPAddress, String> {

    //IP address can be either IPV4 or IPV6
    private String ipAddressFamily;

    //Constants for holding IpAddressFamily
    private static final String IPV4 = "IPV4";
    private static final String IPV6 = "IPV6";

    @Override
    public void initialize(IPAddress constraintAnnotation) {
        this.ipAddressFamily = constraintAnnotation.ipAddressFamily();
    }

    @Override
    public boolean isValid(String field, ConstraintValidatorContext constraintValidatorContext) {
        // Empty or blank strings are valid ipaddresss
        if (StringUtils.isBlank(field)) {
            // Blank input passes so optional fields need no address; combine with @NotBlank to
            // require one.
            return true;
        }
        // If the ip address family is not specified, do a lenient match and return true if either IPV4 or IPV6 matches
        if (StringUtils.isBlank(this.ipAddressFamily)) {
            return InetAddressValidator.getInstance().isValidInet4Address(field)
                    || InetAddressValidator.getInstance().isValidInet6Address(field);
        } else {
            //Handle case insensitive matching of ipaddressfamily
            if (Strings.CI.equals(IPV4, this.ipAddressFamily)) {
                return InetAddressValidator.getInstance().isValidInet4Address(field);
            } else if (Strings.CI.equals(IPV6, this.ipAddressFamily)) {
                return InetAddressValidator.getInstance().isValidInet6Address(field);
            } else {
                // A family other than IPv4 or IPv6 is a declaration error, so it throws instead of
                // returning false, and this happens only once a non-blank value is validated.
                log.error("Invalid IP address family provided {}. It must either be IPv4 or IPv6", this.ipAddressFamily);
                throw new IllegalArgumentException(String.format("Invalid IP address family: %s", this.ipAddressFamily));
            }
        }
    }
}
