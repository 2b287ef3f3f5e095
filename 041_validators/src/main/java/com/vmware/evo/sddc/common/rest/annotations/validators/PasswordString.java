package com.vmware.evo.sddc.common.rest.annotations.validators;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A password of a bounded length (both bounds inclusive) without long runs of one character.
 */
@Constraint(validatedBy = PasswordStringValidator.class)
@Target({ElementType.TYPE_USE, ElementType.FIELD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface PasswordString {
    String message() default "The password does not meet the length or character repetition rules";

    // Both bounds are inclusive: with the defaults, lengths 8 and 20 pass, while 7 and 21 fail.
    int minChars() default 8;

    int maxChars() default 20;

    // Changing a default here affects every use that does not set the attribute itself.
    int maxIdenticalAdjacentChars() default 3;

    Class<?>[] groups() default { };

    Class<? extends Payload>[] payload() default { };
}
