/*
 * Reads and replaces two separate telemetry settings on the manager, the telemetry configuration
 * and the telemetry agreement. Each get and put pair forwards to the connection's
 * telemetryOperations, and each put returns the object the connection sends back. A Lombok
 * no-argument constructor is also generated.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.model.TelemetryAgreement;
import com.vmware.nsx.model.TelemetryConfig;

import lombok.NoArgsConstructor;

@NoArgsConstructor
public class NsxtManagerTelemetryOperations extends AbstractNsxtManagerOperations {

    public NsxtManagerTelemetryOperations(final ApiConnection apiConnection) {
        super(apiConnection);
    }

    public TelemetryConfig getTelemetryConfig() {
        return apiConnection.telemetryOperations().get();
    }
    public TelemetryConfig putTelemetryConfig(TelemetryConfig config) {
        return apiConnection.telemetryOperations().update(config);
    }
    public TelemetryAgreement getTelemetryAgreement() {
        return apiConnection.telemetryOperations().getTelemetryAgreement();
    }
    public TelemetryAgreement putTelemetryAgreement(TelemetryAgreement agreement) {
        return apiConnection.telemetryOperations().updateTelemetryAgreement(agreement);
    }
}
