package com.vmware.vise.util.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The presence of this annotation on an API indicates the class, field, method etc
 * is considered beta and ISV clients are discouraged from using it as they are
 * not certain of stability.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.ANNOTATION_TYPE, ElementType.TYPE, ElementType.FIELD, ElementType.CONSTRUCTOR,
      ElementType.METHOD, ElementType.PARAMETER})
@Documented
public @interface Beta {

   // Free-form note on the beta status; an empty string is the default, so the annotation may be
   // used without any argument.
   public String value() default "";
}
