package com.vmware.evo.sddc.common.validation.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.stereotype.Component;

/**
 * Marks a class as a validation primitive component with its error code.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Component
public @interface ValidationPrimitive {
    /**
     * Defaults to "None" when a primitive gives no description.
     */
    String description() default "None";

    /**
     * Required attribute; unlike description it has no default, so every annotated class must
     * supply one.
     */
    String errorCode();
}
