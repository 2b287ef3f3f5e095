package com.vmware.evo.sddc.lcm.tools.bundletransfer.telemetry;

import lombok.Builder;
import lombok.Data;

/**
 * This class holds the telemetry information for bundle transfer utility
 * while pushing it to clouds.
 */
@Data
@Builder
public class BundleTransferTelemetryDto {
    /**
     * Holds one telemetry record. Every field is a plain string, and each field becomes one column
     * of the uploaded resource.
     */
    private String startTime;
    private String endTime;
    private String operationName;
    private String operationStatus;
    private String errorCode;
    private String errorMessage;
    /**
     * The command line as it was entered, sent as the cli_command column.
     */
    private String cliCommand;
    private String userInput;
    private String toolVersion;
}
