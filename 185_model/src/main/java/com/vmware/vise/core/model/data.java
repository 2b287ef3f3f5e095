package com.vmware.vise.core.model;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a Java class (or enum) as a data type of the client model, to be translated into a data
 * object of the generated JS model.
 */
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Target(ElementType.TYPE)
public @interface data {

   /**
    * The name of the model type the data type is based on, e.g. "Object". Empty when not given.
    */
   String base() default "";
}
