/*
 * Health status subtype whose Lombok builder forwards status code and error info.
 */
package com.vmware.evo.sddc.lcm.model.info.health;

public class DatabaseHealth extends HealthStatus {

    @lombok.Builder
    protected DatabaseHealth(StatusCode statusCode, ErrorInfo errorInfo) {
        super(statusCode, errorInfo);
    }

}
