package com.vmware.evo.sddc.lcm.tools.bundletransfer.telemetry;

import java.io.IOException;

/**
 * The interface BundleTransferTelemetryService
 * used to push telemetry data of bundle transfer utility to clouds
 */
public interface BundleTransferTelemetryService {

    // CHECKSTYLE:OFF
    public void pushData(BundleTransferTelemetryDto bundleTransferTelemetryDto) throws IOException;
    // CHECKSTYLE:ON
}
