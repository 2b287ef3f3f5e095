/*
 * Health status subtype; its Lombok builder forwards status code and error info unchanged.
 */
package com.vmware.evo.sddc.lcm.model.info.health;

public class InventoryApiHealth extends HealthStatus {

    @lombok.Builder
    protected InventoryApiHealth(StatusCode statusCode, ErrorInfo errorInfo) {
        super(statusCode, errorInfo);
    }

}
