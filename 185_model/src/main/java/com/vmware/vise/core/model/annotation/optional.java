package com.vmware.vise.core.model.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Meta-annotation that should be used for Dto property or parameter that is optional.
 * When annotated with this property or parameter value is not requred if missing.
 * Field property that has @optional annotation and boolean type will be default to false if missing.
 */
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Target({ElementType.FIELD, ElementType.PARAMETER})
public @interface optional {}
