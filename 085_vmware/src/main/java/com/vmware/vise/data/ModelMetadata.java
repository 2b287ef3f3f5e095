/*
 * Annotation kept at runtime, for types and methods, that carries an array of type names, a
 * property namespace and a property name, each defaulting to empty.
 */
package com.vmware.vise.data;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value=RetentionPolicy.RUNTIME)
@Target(value={ElementType.TYPE, ElementType.METHOD})
public @interface ModelMetadata {

   public String[] type() default {};

   public String propertyNamespace() default "";

   public String property() default "";
}
