package com.vmware.evo.sddc.lcm.model.validation;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Partner bundle metadata must name a product version, unless its bundle version is on the
 * validator's allow list.
 */
@Documented
@Constraint(validatedBy = VcfProductionVersionNotNullCheckValidator.class)
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface VcfProductionVersionNotNullCheck {
    // The constraint sits on the whole type rather than on a field, so the validator sees the
    // bundle version and the product version together.
    String message() default "Product version must be set for the partner bundle";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
