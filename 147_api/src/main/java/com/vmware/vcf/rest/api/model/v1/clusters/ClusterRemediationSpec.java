/*
 * Wraps the options for remediating a cluster after it moves to vSphere Lifecycle Manager images;
 * it is mutable through setters and can be built either way.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Represents the cluster remediation specification.
 */
@Schema(description = "This specification contains parameters required to remediate a Cluster after transition"
        + " to vSphere Lifecycle Manager Images",
        name = "ClusterRemediationSpec")
@Valid
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ClusterRemediationSpec {

    @Schema(description = "Options for cluster remediation")
    @Valid
    private RemediationOptionsSpec remediationOptionsSpec;
}
