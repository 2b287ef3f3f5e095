/*
 * Wraps the outcome of a vSAN health check query: an id, a status and an optional list of
 * HealthCheckResult entries. Lombok's @Data adds getters, setters, equals, hashCode and toString
 * over all three fields, and null fields are left out of the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.vsan;

import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.RequiredMode;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Schema(name = "HealthCheckQueryResult", description = "HealthCheckQueryResult")
@JsonInclude(Include.NON_NULL)
public class HealthCheckQueryResult {

    @Schema(description = "Result id", requiredMode = RequiredMode.REQUIRED)
    private String resultId;

    @Schema(description = "status", requiredMode = RequiredMode.REQUIRED)
    private String status;

    @Schema(description = "result", requiredMode = RequiredMode.NOT_REQUIRED)
    private List<HealthCheckResult> result;

}
