/*
 * Reports the read-only state of the Telemetry Acceptor to API clients as two plain strings, a
 * deployment status and a deployment type. Because they are strings rather than enums, no check
 * holds them to the listed values.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_ONLY;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

/**
 * The toBuilder option lets a caller copy an instance and change one field.
 */
@SuperBuilder(toBuilder = true)
@AllArgsConstructor
@Data
@NoArgsConstructor
@Schema(description = "Telemetry Acceptor", name = "TelemetryAcceptor")
public class TelemetryAcceptor {
    @Schema(description = "Telemetry Acceptor deployment status. One among: NOT_FOUND, NOT_STARTED, IN_PROGRESS, FAILED, SUCCEEDED",
            example = "SUCCEEDED",
            accessMode = READ_ONLY)
    private String deploymentStatus;

    @Schema(description = "Telemetry Acceptor deployment type. One among: NEW, EXISTING",
            accessMode = READ_ONLY,
            example = "NEW")
    private String deploymentType;
}
