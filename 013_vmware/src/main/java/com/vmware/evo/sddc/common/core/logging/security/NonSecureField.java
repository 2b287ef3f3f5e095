package com.vmware.evo.sddc.common.core.logging.security;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotate a field as non-secure to override secure field detection, which infers secure data
 * by the names of the fields in Java POJOs.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface NonSecureField {
}
