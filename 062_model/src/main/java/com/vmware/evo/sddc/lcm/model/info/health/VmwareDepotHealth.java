/*
 * Health status subtype whose Lombok builder hands status and error info to HealthStatus.
 */
package com.vmware.evo.sddc.lcm.model.info.health;

public class VmwareDepotHealth extends HealthStatus {

    @lombok.Builder
    protected VmwareDepotHealth(StatusCode statusCode, ErrorInfo errorInfo) {
        super(statusCode, errorInfo);
    }

}
