/*
 * Read-only response model describing one load balancer cluster, filled through the Lombok builder
 * and exposed through the generated getters. Every field is a String or a collection, and fields
 * left null are dropped from the JSON because of NON_NULL, so clients see only what the server
 * set. No validation constraints are declared here.
 */
package com.vmware.vcf.rest.api.model.v1.nsxalb;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.domains.DomainReference;
import com.vmware.vcf.rest.api.model.v1.nsxtclusters.NsxTClusterReference;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Collection;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * ALB cluster representation.
 */
@Getter
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Schema(description = "NSX ALB Cluster", name = "NsxALBCluster")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class NsxALBCluster {

  @Schema(
      description = "ID of the NSX Advanced Load Balancer Cluster",
      accessMode = Schema.AccessMode.READ_ONLY
    )
  private String id;

  @Schema(
      description = "Name of NSX Advanced Load Balancer Cluster",
      accessMode = Schema.AccessMode.READ_ONLY
    )
  private String clusterName;

  /**
   * Holds DomainReference objects rather than bare ID strings, so each entry is serialized as a
   * nested object.
   */
  @Schema(
      description = "Collection of IDs of Workload Domains where NSX Advanced Load Balancer Cluster is deployed",
      accessMode = Schema.AccessMode.READ_ONLY
    )
  private Collection<DomainReference> domains;

  /**
   * Entries are NsxTClusterReference objects, which are serialized as nested objects.
   */
  @Schema(
      description = "Collection of IDs of the NSX where NSX Advanced Load Balancer Cluster is deployed",
      accessMode = Schema.AccessMode.READ_ONLY
    )
  private Collection<NsxTClusterReference> nsxClusters;

  @Schema(
      description = "NSX Advanced Load Balancer Cluster Virtual fqdn",
      accessMode = Schema.AccessMode.READ_ONLY
    )
  private String clusterFqdn;

  /**
   * Still serialized whenever it is set; the deprecation marks it only for Java callers.
   */
  @Schema(
      description = "NSX Advanced Load Balancer Cluster Virtual IPv4 address of format 'x.x.x.x'",
      accessMode = Schema.AccessMode.READ_ONLY
    )
  @Deprecated
  private String clusterIpAddress;

  /**
   * Free-form text; no set of allowed values is enforced in this class.
   */
  @Schema(
      description = "NSX Advanced Load Balancer Cluster status",
      accessMode = Schema.AccessMode.READ_ONLY
    )
  private String clusterStatus;

  @Schema(
      description = "NSX Advanced Load Balancer Cluster version",
      accessMode = Schema.AccessMode.READ_ONLY
    )
  private String version;

  /**
   * The example text is built at compile time from ALL_CONSTANTS, so the documented values follow
   * that constant, although this field accepts any string.
   */
  @Schema(
      description = "NSX Advanced Load Balancer Deployment Status",
      example = "One among: " + NsxALBClusterDeploymentStatus.ALL_CONSTANTS,
      accessMode = Schema.AccessMode.READ_ONLY
    )
  private String deploymentStatus;
}
