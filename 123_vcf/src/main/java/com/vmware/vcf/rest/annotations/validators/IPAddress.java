package com.vmware.vcf.rest.annotations.validators;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The {@link IPAddress} annotation to validate that a string is an IPv4 or IPv6 address.
 * Optionally, an IP address family can be specified to make the validations stricter.
 */
@Constraint(validatedBy = IPAddressValidator.class)
@Target({ElementType.TYPE_USE, ElementType.FIELD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface IPAddress {

    // Accepted values for ipAddressFamily, matched case-insensitively by the validator.
    String IPV4 = "IPV4";
    String IPV6 = "IPV6";

    String message() default "The string is not a valid IPv4 or IPv6 address";

    // Blank means either family is accepted; any other value than IPV4 or IPV6 makes validation
    // throw.
    String ipAddressFamily() default "";

    Class<?>[] groups() default { };

    Class<? extends Payload>[] payload() default { };
}
