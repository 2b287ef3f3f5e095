/*
 * Request body for a single vSAN health check: it names the check by id and name and carries a
 * status plus the resource it targets. Lombok gives it getters, setters, a builder and both
 * constructors, and null fields are dropped on serialisation.
 */
package com.vmware.vcf.rest.api.model.v1.vsan;

import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.RequiredMode;

import jakarta.validation.Valid;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Schema(name = "HealthCheckSpec", description = "HealthCheck")
@AllArgsConstructor
@NoArgsConstructor
@Setter
@Getter
@Builder
@JsonInclude(Include.NON_NULL)
@Valid
public class HealthCheckSpec {

    @Schema(description = "Health Check id", requiredMode = RequiredMode.REQUIRED)
    private String id;

    @Schema(description = "Health Check name", requiredMode = RequiredMode.REQUIRED)
    private String name;

    /**
     * The schema marks it required, but nothing in this class rejects a null or unlisted value.
     */
    @Schema(description = "Health check status", requiredMode = RequiredMode.REQUIRED)
    @Valid
    private String status;

    @Schema(description = "Resource Type", requiredMode = RequiredMode.REQUIRED)
    @Valid
    private String resourceType;

    @Schema(description = "Name of the resource, if the ResourceType is CLUSTER, then the resourceName == ClusterName")
    private String resourceName;

}
