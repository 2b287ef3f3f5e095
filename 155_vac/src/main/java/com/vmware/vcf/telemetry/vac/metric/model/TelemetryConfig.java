package com.vmware.vcf.telemetry.vac.metric.model;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

/**
 * The telemetry identity of this installation: its instance id and its customer experience
 * program status (a CeipStatus name).
 */
@Builder
@Getter
@ToString
public class TelemetryConfig {

    /**
     * Fields are set only through the builder; no setters are generated.
     */
    private String instanceId;
    private String status;
}
