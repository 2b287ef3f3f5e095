package com.vmware.vise.data.query.commands;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Add an object as a "value" of the property.
 * Exclusively for building modelRoots using relationships.
 */
@Deprecated
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface Relationship
{
   /**
    * @return name of the relationship property
    */
   String name();
}
