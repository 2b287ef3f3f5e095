package com.vmware.evo.sddc.common.core.logging.security;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field as sensitive, so that its value is masked when the enclosing object
 * is serialized by {@link PasswordMasker}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface SecureField {
}
