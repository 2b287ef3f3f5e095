package com.vmware.vcf.rest.api.model.v1.saltminion;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Checks that an enabled salt minion names its id and master.
 */
@Constraint(validatedBy = SaltMinionConfigValidator.class)
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface ValidSaltMinionConfig {

    // Used when the check fails; a use site can override it. Jakarta Bean Validation requires
    // message, groups and payload on every constraint.
    String message() default "The salt minion configuration is not valid";

    Class<?>[] groups() default { };

    Class<? extends Payload>[] payload() default { };
}
