package com.vmware.cis.data.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Declares a model of its own on top of the models of the providers: its fields annotated with {@link Property} are aliases of other properties and its methods annotated with {@link PredicateProperty} are boolean properties defined by a filter.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface QueryModel {

   /**
    * The resource model.
    */
   String value();
}
