package com.vmware.vise.util.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The presence of this annotation indicates a package, class or sub-package
 * is temporary and/or is not a part of the public API of this library.  Each
 * package, class or sub-package annotated with this annotation provides
 * explicit details about why it is temporary and any replacements for it.
 * Elements annotated with this annotation cannot be used reliably.
 */
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.PACKAGE, ElementType.TYPE, ElementType.FIELD, ElementType.CONSTRUCTOR,
      ElementType.METHOD, ElementType.PARAMETER})
public @interface Temporary {
   /**
    * The value variable is used to describe why the
    * annotated element is temporary and any replacements
    */
   String value() default "";
}
