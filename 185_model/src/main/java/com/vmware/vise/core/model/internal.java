/*
 * Declares an element-less marker annotation for fields, methods, constructors and types.
 */
package com.vmware.vise.core.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ ElementType.FIELD, ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.TYPE })
public @interface internal {
}
