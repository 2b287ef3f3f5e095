package com.vmware.cis.data.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The property, {@code Model/property}, that a field of a {@link QueryBinding} or
 * {@link QueryModel} holds, or that a parameter of a derived property method is computed from.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.PARAMETER})
public @interface Property {

   // The qualified name, Model/property, whose value fills the field or is passed as the
   // parameter.
   String value();
}
