package com.vmware.evo.sddc.lcm.tools.telemetry;

import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.vcf.telemetry.vac.metric.model.MetricDataDto;

import java.io.IOException;
import java.util.List;

/**
 * Contract for collecting telemetry data on bundle.
 * Use this service to get a List of MetricDataDto which can then be used to send to VAC
 */
public interface BundleTelemetryService {

    /**
     * Collect bundle telemetry data and send it to VAC.
     *
     * @param bundle the bundle for which to collect telemetry data
     * @return a List of MetricDataDto objects representing the bundle telemetry data
     * @throws IOException if an I/O error occurs
     */
    List<MetricDataDto> collectTelemetryData(Bundle bundle) throws IOException;

    /**
     * Collect bundle telemetry data.
     *
     * @param bundle the bundle for which to collect telemetry data
     * @param sendDataToVac boolean  to indicate if data should be sent to VAC
     * @return a List of MetricDataDto objects representing the bundle telemetry data
     * @throws IOException if an I/O error occurs
     */
    List<MetricDataDto> collectTelemetryData(Bundle bundle, boolean sendDataToVac) throws IOException;
}
