package com.vmware.vcf.telemetry.vac.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation for classes that collect telemetry data.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface Telemetry {

    /**
     * Service name.
     *
     * @return service name
     */
    String service();

    /**
     * Vertical name.
     *
     * @return vertical name
     */
    String vertical();

    /**
     * Table name for collected data.
     *
     * @return table name
     */
    String tablename();
	
}
