/*
 * Describes one vSAN health check and the resource it applies to, as listed in
 * HealthCheckQueryResult.result. Only getters are generated, so values are set through the builder
 * or the all-args constructor. That constructor's parameters follow field declaration order, so
 * reordering fields changes its signature. Null fields are omitted from the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.vsan;

import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.AccessMode;
import io.swagger.v3.oas.annotations.media.Schema.RequiredMode;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Schema(name = "HealthCheckResult", description = "HealthCheckResult")
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Getter
@JsonInclude(Include.NON_NULL)
public class HealthCheckResult {

    @Schema(description = "Health Check id", requiredMode = RequiredMode.REQUIRED)
    private String id;

    @Schema(description = "Health Check name", requiredMode = RequiredMode.REQUIRED)
    private String name;

    @Schema(description = "Health check description", requiredMode = RequiredMode.REQUIRED)
    private String description;

    @Schema(description = "Type of the health check.", example = "One among: VSAN",
            accessMode = AccessMode.READ_ONLY)
    private String type;

    /**
     * Expected to hold a HealthCheckStatus constant, ENABLED or DISABLED, as the example built
     * from ALL_CONSTANTS shows.
     */
    @Schema(description = "Type of the health status.", example = "One among: " + HealthCheckStatus.ALL_CONSTANTS,
            accessMode = AccessMode.READ_ONLY)
    private String status;

    @Schema(description = "Type of the health status.", example = "One among: CLUSTER",
            accessMode = AccessMode.READ_ONLY)
    private String resourceType;

    /**
     * When resourceType is CLUSTER, this is the cluster id, and resourceName below is the cluster
     * name.
     */
    @Schema(description = "ID of the resource, if the ResourceType is CLUSTER, then the resourceId == ClusterId")
    private String resourceId;

    @Schema(description = "Name of  resource, if the ResourceType is CLUSTER, then the resourceName == ClusterName")
    private String resourceName;

}
