/*
 * Request body that carries the cluster to add to a workload domain and whether failed ESXi hosts
 * may be skipped. Bean Validation checks the list and cascades into each ClusterSpec.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.REQUIRED;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.Size;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Builder(toBuilder = true)
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor = @__(@ConstructorProperties({
        "clusterSpecs",
        "skipFailedHosts" })))
@Schema(
        name = "ComputeSpec",
        description = "This specification contains the parameters required to add each cluster to a workload "
            + "domain"
)
public class ComputeSpec {

    @Schema(description = "List of clusters to be added to workload domain", requiredMode = REQUIRED)
    @NotEmpty(message = "{clusters.DM_CLUSTERSPEC_EMPTY}")
    @Size(min = 1, max = 1, message = "{clusters.DM_CLUSTERSPEC_SIZERANGE}")
    @Valid
    private List<ClusterSpec> clusterSpecs;

    @Schema(
            description = "Skip failed ESXi Hosts and proceed with the rest of the ESXi Hosts during add "
            + "Cluster. ",
            example = "false"
    )
    private Boolean skipFailedHosts;
}
