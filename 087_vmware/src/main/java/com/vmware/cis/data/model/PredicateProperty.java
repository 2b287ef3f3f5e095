package com.vmware.cis.data.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a static method without parameters of a {@link QueryModel} that returns a
 * {@link com.vmware.cis.data.api.Filter}: the boolean property, {@code Model/property}, is true for
 * the resources that match the filter.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PredicateProperty {

   /**
    * The boolean property's qualified name, Model/property; the method's filter decides its value
    * for each resource.
    */
   String value();
}
