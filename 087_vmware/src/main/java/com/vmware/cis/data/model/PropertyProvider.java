package com.vmware.cis.data.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method that computes a property, {@code Model/property}, of the resources of a model.
 * The method takes the resource keys (a collection, answered by a list of values in the same
 * order, or one key, answered by one value), or, for a derived property, the values of other
 * properties, each parameter annotated with {@link Property}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PropertyProvider {

   /**
    * The computed property's qualified name, Model/property; a method taking a key collection
    * answers one value per key, in order.
    */
   String value();
}
