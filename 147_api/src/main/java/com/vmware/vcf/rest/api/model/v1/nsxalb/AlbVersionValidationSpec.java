/*
 * Request body for a version check on a load balancer cluster, naming the target NSX and the
 * bundle. Lombok generates the getters, builder and both constructors, and Jackson leaves null
 * fields out of serialized output. Bean Validation constraints apply only when a caller validates
 * the object.
 */
package com.vmware.vcf.rest.api.model.v1.nsxalb;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.Size;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * ALB cluster version-validation spec.
 */
@Getter
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Schema(description = "ALB version validation", name = "AlbVersionValidationSpec")
@Valid
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AlbVersionValidationSpec {

  @Schema(
      description = "IDs of NSX(s) for which Avi Load Balancer Cluster will be deployed",
      accessMode = Schema.AccessMode.READ_ONLY,
      required = true)
  @NotEmpty(message = "{albclusters.ECM_ALB_NSX_ID_EMPTY}")
  @Size(max = 1, message = "{albclusters.ECM_ALB_NSX_ID_MAXSIZE}")
  private List<String> nsxIds;

  @Schema(
      description = "Avi Load Balancer Bundle ID",
      accessMode = Schema.AccessMode.READ_ONLY,
      required = false)
  @NotBlank(message = "{albclusters.ECM_ALB_BUNDLE_BLANK}")
  private String bundleId;
}
