package com.vmware.vise.common.api.filters.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation for methods implementing filters. The value of the annotation is
 * the id of the filter under which the method is registered.
 */
@Target(value = ElementType.METHOD)
@Retention(value = RetentionPolicy.RUNTIME)
public @interface QueryFilter {
   /**
    * Returns the id of the filter
    */
   String value();
}
