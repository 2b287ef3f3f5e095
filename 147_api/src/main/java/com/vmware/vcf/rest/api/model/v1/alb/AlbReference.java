/*
 * Data holder for a reference to an ALB cluster, documented for OpenAPI under the schema name
 * AlbClusterReference and serialized by Jackson with null fields left out.
 */
package com.vmware.vcf.rest.api.model.v1.alb;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Schema(description = "Represents an ALB Cluster reference", name = "AlbClusterReference")
@JsonInclude(JsonInclude.Include.NON_NULL)
@AllArgsConstructor
@NoArgsConstructor
@Builder
@Getter
public class AlbReference {
  /**
   * The schema marks the id as required, but the class adds no validation, and a null id is simply
   * left out of the JSON.
   */
  @Schema(
      description = "Id of the ALB Cluster",
      accessMode = Schema.AccessMode.READ_WRITE,
      requiredMode = Schema.RequiredMode.REQUIRED)
  private String id;

  @Schema(description = "FQDN of ALB Cluster")
  private String fqdn;
}
