// Stand-in for the platform authorization library's depot viewer marker: the annotated endpoint
// needs a role that may at least read the depot.
package com.elberen.vcf.trust.authzn.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface SecureByDepotViewer {
}
