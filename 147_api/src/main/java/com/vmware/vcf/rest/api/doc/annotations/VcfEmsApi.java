/*
 * Marker annotation with no elements, allowed only on methods and kept at runtime so reflection
 * can detect it.
 */
package com.vmware.vcf.rest.api.doc.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface VcfEmsApi {
}
