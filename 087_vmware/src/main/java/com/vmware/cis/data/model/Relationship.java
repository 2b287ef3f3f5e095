package com.vmware.cis.data.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field of a {@link QueryBinding} whose value is read from a related resource: the
 * relationship property, {@code Model/property}, holds the key of the related resource, whose
 * {@link Property} (or {@link NestedQueryBinding}) fills the field.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Relationship {

   /**
    * The relationship property, Model/property, whose value is the key of the resource the field
    * is read from.
    */
   String value();
}
