/*
 * Reports a VSP cluster's FQDN and deployment state as read-only output, published in the schema
 * as VspClusterDeployment.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

/**
 * Equality and hash code cover all three fields.
 */
@EqualsAndHashCode
@Data
@SuperBuilder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"fqdn", "deploymentStatus", "deploymentType"})))
@Schema(description = "VSP Cluster Deployment", name = "VspClusterDeployment")
public class VspCluster {

    @Schema(description = "FQDN", accessMode = Schema.AccessMode.READ_ONLY, example = "vspcluster.example")
    private String fqdn;

    // Stored as a free String; the listed values appear only in the schema description, and
    // nothing here enforces them.
    @Schema(description = "VSP cluster deployment status. One among: NOT_FOUND, NOT_STARTED, IN_PROGRESS, FAILED, SUCCEEDED",
            accessMode = Schema.AccessMode.READ_ONLY, example = "SUCCEEDED")
    private String deploymentStatus;

    // As with the status, any string is accepted.
    @Schema(description = "VSP cluster deployment type. One among: NEW, EXISTING",
            accessMode = Schema.AccessMode.READ_ONLY, example = "NEW")
    private String deploymentType;
}
