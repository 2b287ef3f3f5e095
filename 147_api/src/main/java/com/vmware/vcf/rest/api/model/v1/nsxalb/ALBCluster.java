/*
 * Read-only response model for a deployed load balancer cluster. Lombok generates getters, a
 * builder and both constructors, and Jackson leaves any null field out of the JSON, so unset
 * values are simply absent from the output.
 */
package com.vmware.vcf.rest.api.model.v1.nsxalb;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_ONLY;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.domains.DomainReference;
import com.vmware.vcf.rest.api.model.v1.nsxtclusters.NsxTClusterReference;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Collection;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Schema(description = "ALB Cluster", name = "ALBCluster")
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Getter
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ALBCluster {
  @Schema(description = "ID of the Avi Load Balancer Cluster", accessMode = READ_ONLY)
  private String id;

  @Schema(description = "Name of Avi Load Balancer Cluster", accessMode = READ_ONLY)
  private String clusterName;

  @Schema(description = "Collection of IDs of Workload Domains where Avi Load Balancer Cluster is deployed", accessMode = READ_ONLY)
  private Collection<DomainReference> domains;

  @Schema(description = "Collection of IDs of the NSX where Avi Load Balancer Cluster is deployed", accessMode = READ_ONLY)
  private Collection<NsxTClusterReference> nsxClusters;

  @Schema(description = "Avi Load Balancer Cluster Virtual fqdn", accessMode = READ_ONLY)
  private String clusterFqdn;

  @Schema(description = "Avi Load Balancer Cluster status", accessMode = READ_ONLY)
  private String clusterStatus;

  @Schema(description = "Avi Load Balancer Cluster version", accessMode = READ_ONLY)
  private String version;

  /**
   * Kept as a plain String, so nothing here limits it to the ALBClusterDeploymentStatus values;
   * the schema example text is assembled at compile time from ALL_CONSTANTS.
   */
  @Schema(
      description = "Avi Load Balancer Deployment Status",
      accessMode = READ_ONLY,
      example = "One among: " + ALBClusterDeploymentStatus.ALL_CONSTANTS
  )
  private String deploymentStatus;
}
