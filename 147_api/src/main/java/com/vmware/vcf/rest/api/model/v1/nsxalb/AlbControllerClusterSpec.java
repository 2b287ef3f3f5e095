/*
 * Request body for deploying a load balancer cluster; Jakarta Bean Validation annotations decide
 * which inputs are rejected, each failure carrying a message key resolved from a bundle. Lombok
 * generates getters, builder and constructors, and null fields are omitted when serialized.
 */
package com.vmware.vcf.rest.api.model.v1.nsxalb;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_ONLY;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.annotations.validators.NoLikeElements;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.Pattern;
import jakarta.validation.constraints.Size;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Schema(description = "ALB cluster representation", name = "AlbControllerClusterSpec")
@Builder
@Valid
@AllArgsConstructor
@NoArgsConstructor
@Getter
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AlbControllerClusterSpec {
  @Schema(description = "IDs of NSX(s) for which Avi Load Balancer Cluster will be deployed", accessMode = READ_ONLY, required = true)
  @NotEmpty
      (message = "{albclusters.ECM_ALB_NSX_ID_EMPTY}")
      @Size(max = 1, message = "{albclusters.ECM_ALB_NSX_ID_MAXSIZE}")
  private List<String> nsxIds;

  @Schema(description = "Name of Avi Load Balancer Cluster", accessMode = READ_ONLY, required = true)
  @NotBlank(message = "{albclusters.ECM_ALB_CLUSTER_NAME_BLANK}")
  @Size(max = 80, message = "{albclusters.ECM_ALB_CLUSTER_NAME_MAXSIZE}")
  private String clusterName;

  /**
   * Accepts dot-separated labels of letters, digits and inner hyphens: "alb.example.com" and a
   * single label "alb" pass, while "-alb.example.com", "alb..com" and a trailing dot fail.
   */
  @Schema(description = "Avi Load Balancer Cluster fully qualified domain name", accessMode = READ_ONLY, required = true)
  @NotBlank(message = "{albclusters.ECM_CLUSTER_FQDN_BLANK}")
  @Pattern(regexp = "^(([a-zA-Z0-9]|[a-zA-Z0-9][a-zA-Z0-9\\-]*[a-zA-Z0-9])\\.)*([A-Za-z0-9]|[A-Za-z0-9][A-Za-z0-9\\-]*[A-Za-z0-9])$", message = "{domains.DM_DNSNAME_PATTERN}")
  private String clusterFqdn;

  @Schema(description = "Size of ALB cluster", accessMode = READ_ONLY, required = true, example = "One among: " + ALBFormFactor.ALL_CONSTANTS)
  @Pattern(regexp =  ALBFormFactor.REGEX, flags = Pattern.Flag.CASE_INSENSITIVE, message = "{albclusters.ECM_ALB_FORMFACTOR_INVALID}")
  @NotBlank(message = "{albclusters.ECM_ALB_FORMFACTOR_INVALID}")
  private String formFactor;

  /**
   * Carries no validation annotation, so the schema's required flag is its only marker.
   */
  @Schema(description = "Admin user password of Avi Load Balancer Cluster", accessMode = READ_ONLY, required = true)
  private String adminPassword;

  @Schema(description = "Avi Load Balancer Cluster Controller Nodes", accessMode = READ_ONLY)
  @Valid
  @Size(min = 1, max = 3, message = "{albclusters.ECM_ALB_CLUSTER_NODE_SIZE}")
  @NoLikeElements(includeForComparison = "ipAddress", message = "{albclusters.ECM_ALB_DUPLICATE_NODE_IPS}")
  private List<AlbControllerNodeSpec> nodes;

  @Schema(description = "Avi Load Balancer Bundle ID", accessMode = READ_ONLY, required = true)
  @NotBlank(message = "{albclusters.ECM_ALB_BUNDLE_BLANK}")
  private String bundleId;

  @Schema(description = "VCF Ops Admin user password of Avi Load Balancer Cluster", accessMode = READ_ONLY, required = false)
  private String vcfopsAdminPassword;

}
