/*
 * Read-only view of a Fleet LCM deployment: its FQDN, deployment status and deployment type, each
 * carried as a plain string. Lombok generates accessors, equals and hashCode over all three
 * fields, both constructors, and a SuperBuilder so subclasses can extend the builder.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

/**
 * Fleet LCM.
 */
@Schema(description = "Fleet LCM", name = "FleetLcm")
@Data
@EqualsAndHashCode
@AllArgsConstructor
@NoArgsConstructor
@SuperBuilder(toBuilder = true)
public class FleetLcm {

    @Schema(description = "FQDN", accessMode = Schema.AccessMode.READ_ONLY,
            example = "fleetlcm.domain.example")
    private String fqdn;

    /**
     * Stored as a free string, so values outside the listed states are not rejected here.
     */
    @Schema(description = "Fleet LCM deployment status."
            + " One among: NOT_FOUND"
            + ", NOT_STARTED"
            + ", IN_PROGRESS"
            + ", FAILED"
            + ", SUCCEEDED",
            accessMode = Schema.AccessMode.READ_ONLY,
            example = "SUCCEEDED")
    private String deploymentStatus;

    /**
     * Deployment Type.
     */
    @Schema(description = "Fleet LCM deployment type."
            + " One among: NEW"
            + ", EXISTING",
            accessMode = Schema.AccessMode.READ_ONLY,
            example = "NEW")
    private String deploymentType;
}
