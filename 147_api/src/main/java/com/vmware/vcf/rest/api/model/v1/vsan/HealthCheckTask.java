/*
 * Carries one health check task as a JSON bean. Lombok generates getters, setters, a builder, both
 * constructors, value-based equals/hashCode and toString. Fields left null are dropped from
 * serialized output.
 */
package com.vmware.vcf.rest.api.model.v1.vsan;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
@EqualsAndHashCode
@ToString
@Schema(description = "HealthCheckTask", name = "HealthCheckTask")
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class HealthCheckTask {

  @Schema(description = "Health Check task id", requiredMode = Schema.RequiredMode.REQUIRED)
  private String id;

  @Schema(description = "Health Check task status", requiredMode = Schema.RequiredMode.REQUIRED)
  private String status;

  /**
   * Maps a resource key to its status text. Although the schema marks it required, a null map is
   * simply omitted from the JSON.
   */
  @Schema(
      description = "Health Check resource status",
      requiredMode = Schema.RequiredMode.REQUIRED)
  private Map<String, String> resourceStatus;
}
