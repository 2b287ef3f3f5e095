package com.vmware.vcf.telemetry.vac.ph.client;

import java.util.UUID;

/**
 * Mock telemetry settings provider with CEIP always enabled and a random
 * instance id.
 */

public class MockTelemetrySettingsProvider
        extends AbstractTelemetrySettingsProvider {

    @Override
    public String getInstanceId() {
        // A new id is made on every call, so repeated calls never return the same instance id.
        return UUID.randomUUID().toString();
    }

    /**
     * CEIP enabled status.
     */
    @Override
    public boolean isCeipEnabled() {
        return true;
    }
}
