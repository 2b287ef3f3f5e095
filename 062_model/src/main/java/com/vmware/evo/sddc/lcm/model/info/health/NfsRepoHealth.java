/*
 * Health status subtype whose builder passes status code and error info to HealthStatus.
 */
package com.vmware.evo.sddc.lcm.model.info.health;

public class NfsRepoHealth extends HealthStatus {

    @lombok.Builder
    protected NfsRepoHealth(StatusCode statusCode, ErrorInfo errorInfo) {
        super(statusCode, errorInfo);
    }

}
