package com.vmware.vise.data.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation used to mark a parameter of method as variable part(s) of URI
 * template.
 *
 */
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface PathParam
{
   /**
    * Name of the template variable whose discovered value is bound to the parameter.
    */
   String value() default "";
}
