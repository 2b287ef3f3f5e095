/*
 * Holds the optional remediation options for a cluster transition request, with Lombok getters,
 * setters, builder and both constructors, while @Valid cascades validation into the nested
 * options.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Valid
@Schema(name = "ClusterTransitionSpec", description = "This specification contains " +
        "parameters required to transition a Cluster to vSphere Lifecycle Manager Images")
public class ClusterTransitionSpec {

    @Schema(description = "Options for cluster remediation")
    @Valid
    private RemediationOptionsSpec remediationOptionsSpec;

}
