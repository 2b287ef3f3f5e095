/*
 * Supplies metric records, each a field-to-value map, for a given time.
 */
package com.vmware.vcf.telemetry.vac.provider;

import java.time.ZonedDateTime;
import java.util.List;
import java.util.Map;

public interface TelemetryProvider {
    public List<Map<String, Object>> getMetrics(ZonedDateTime time);
}
