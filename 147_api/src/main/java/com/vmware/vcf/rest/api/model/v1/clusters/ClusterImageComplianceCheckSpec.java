/*
 * Request body that names the cluster image a cluster's compliance is checked against. Lombok
 * supplies getters, setters, a builder and both constructors.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Schema (description = "This specification contains parameters required to check compliance of a Cluster before transition to vSphere Lifecycle Manager Images",
         name = "ClusterImageComplianceCheckSpec")
@Builder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Valid
public class ClusterImageComplianceCheckSpec {
     
    // No constraint is declared here, so a null or blank ID passes this class's validation.
    @Schema (description = "ID of the Cluster Image to be used with the Cluster")
    private String clusterImageId;
}
