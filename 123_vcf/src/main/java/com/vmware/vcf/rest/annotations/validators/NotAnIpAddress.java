package com.vmware.vcf.rest.annotations.validators;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The {@link NotAnIpAddress} annotation to validate that a string is not an IPv4 or IPv6 address.
 */
@Constraint(validatedBy = NotAnIpAddressValidator.class)
@Target({ElementType.TYPE_USE, ElementType.FIELD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface NotAnIpAddress {

    // TYPE_USE also lets it constrain container elements, as in List<@NotAnIpAddress String>.
    String message() default "The string must not be an IP address";

    Class<?>[] groups() default { };

    Class<? extends Payload>[] payload() default { };
}
