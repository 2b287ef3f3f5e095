package com.vmware.vise.util.concurrent.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * The field or method marked with this annotation may only be accessed while
 * holding the lock given as value (a field name, "this" or a class name).
 * <p/>
 * @see ThreadSafe
 */
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface GuardedBy {
   // No @Retention is declared, so the marker stays in class files but cannot be read by
   // reflection at run time.
   String value();
}
