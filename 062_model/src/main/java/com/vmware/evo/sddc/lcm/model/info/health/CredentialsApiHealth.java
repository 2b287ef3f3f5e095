/*
 * Health status subtype whose Lombok builder forwards status and error info.
 */
package com.vmware.evo.sddc.lcm.model.info.health;

public class CredentialsApiHealth extends HealthStatus {

    @lombok.Builder
    protected CredentialsApiHealth(StatusCode statusCode, ErrorInfo errorInfo) {
        super(statusCode, errorInfo);
    }

}
