/*
 * Annotation kept at runtime and allowed only on methods; its one required element is an array of
 * strings.
 */
package com.vmware.vise.data.query;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value={ElementType.METHOD})
@Retention(value=RetentionPolicy.RUNTIME)
public @interface ComponentProperties {

   String[] value();
}
