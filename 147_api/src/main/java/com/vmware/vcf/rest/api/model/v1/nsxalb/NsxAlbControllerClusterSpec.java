package com.vmware.vcf.rest.api.model.v1.nsxalb;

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

/**
 * NSX Advanced Load Balancer cluster representation.
 */
@Getter
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Schema(description = "NSX ALB cluster representation", name = "NsxAlbControllerClusterSpec")
@Valid
@JsonInclude(JsonInclude.Include.NON_NULL)
public class NsxAlbControllerClusterSpec {
  /**
   * Workload domain identifiers.
   */
  @Deprecated
  @Schema(
      description =
        "IDs of the workload Domains where NSX Advanced Load Balancer Cluster will be deployed",
      accessMode = Schema.AccessMode.READ_ONLY,
      required = true)
  private List<String> domainIds;

  /**
   * List of NSX-T IDs Linked to Workload Domains.
   */
  @Schema(
      description = "IDs of NSX(s) for which NSX Advanced Load Balancer Cluster will be deployed",
      accessMode = Schema.AccessMode.READ_ONLY,
      required = true)
  @NotEmpty(message = "{albclusters.ECM_ALB_NSX_ID_EMPTY}")
  @Size(max = 1, message = "{albclusters.ECM_ALB_NSX_ID_MAXSIZE}")
  private List<String> nsxIds;

  /**
   * NSX Advanced Load Balancer Cluster Name.
   */
  @Schema(
      description = "Name of NSX Advanced Load Balancer Cluster",
      accessMode = Schema.AccessMode.READ_ONLY,
      required = true)
  @NotBlank(message = "{albclusters.ECM_ALB_CLUSTER_NAME_BLANK}")
  @Size(max = 80, message = "{albclusters.ECM_ALB_CLUSTER_NAME_MAXSIZE}")
  private String clusterName;

  /**
   * NSX Advanced Load Balancer Cluster Fqdn.
   */
  @Schema(
      description = "NSX Advanced Load Balancer Cluster fully qualified domain name",
      accessMode = Schema.AccessMode.READ_ONLY,
      required = true)
  @NotBlank(message = "{albclusters.ECM_CLUSTER_FQDN_BLANK}")
  @Pattern(
      regexp =
          "^(([a-zA-Z0-9]|[a-zA-Z0-9][a-zA-Z0-9\\-]*[a-zA-Z0-9])\\.)*"
              + "([A-Za-z0-9]|[A-Za-z0-9][A-Za-z0-9\\-]*[A-Za-z0-9])$",
      message = "{domains.DM_DNSNAME_PATTERN}")
  private String clusterFqdn;

  /**
   * Cluster size.
   */
  @Schema(
      description = "Size of NSX ALB cluster",
      accessMode = Schema.AccessMode.READ_ONLY,
      required = true,
      example = "One among: XLARGE, LARGE, MEDIUM, SMALL")
  @Pattern(
      regexp = "(XLARGE|LARGE|MEDIUM|SMALL)",
      flags = Pattern.Flag.CASE_INSENSITIVE,
      message = "{albclusters.ECM_ALB_FORMFACTOR_INVALID}")
  @NotBlank(message = "{albclusters.ECM_ALB_FORMFACTOR_INVALID}")
  private String formFactor;

  /**
   * NSX Advanced Load Balancer Controller Cluster admin user password.
   */
  @Schema(
      description = "Admin user password of NSX Advanced Load Balancer Cluster",
      accessMode = Schema.AccessMode.READ_ONLY,
      required = true)
  private String adminPassword;

  /**
   * List of Avi Cluster nodes to be deployed.
   */
  @Schema(
      description = "NSX Advanced Load Balancer Cluster Controller Nodes",
      accessMode = Schema.AccessMode.READ_ONLY)
  @Valid
  @Size(min = 1, max = 3, message = "{albclusters.ECM_ALB_CLUSTER_NODE_SIZE}")
  @NoLikeElements(
      includeForComparison = "ipAddress",
      message = "{albclusters.ECM_ALB_DUPLICATE_NODE_IPS}")
  private List<NsxAlbControllerNodeSpec> nodes;

  /**
   * Bundle Id.
   */
  @Schema(
      description = "NSX Advanced Load Balancer Bundle ID",
      accessMode = Schema.AccessMode.READ_ONLY,
      required = true)
  @NotBlank(message = "{albclusters.ECM_ALB_BUNDLE_BLANK}")
  private String bundleId;
}
