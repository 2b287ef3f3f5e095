/*
 * Describes an NSX Edge cluster for REST responses: identity, linked compute clusters and NSX
 * cluster, member edge nodes, status and flags. Instances come from the builder or the all-args
 * constructor and expose getters only. Null fields are left out of the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.edgeclusters;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.clusters.ClusterReference;
import com.vmware.vcf.rest.api.model.v1.nsxtclusters.NsxTClusterReference;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Schema(description = "EdgeCluster representation", name = "EdgeCluster")
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Builder
@JsonInclude(JsonInclude.Include.NON_NULL)
public class EdgeCluster {

  @Schema(description = "ID of the egde cluster")
  private String id;

  @Schema(description = "Name of the edge cluster")
  private String name;

  @Schema(description = "List of clusters associated with the edge cluster")
  private List<ClusterReference> clusters;

  /**
   * READ_ONLY marks status as output-only in the generated schema.
   */
  @Schema(
      description = "NSX Edge cluster status",
      example = "One among: ACTIVE, ACTIVATING, UPGRADING, DISABLED, ERROR, DEACTIVATING, EXPANDING, SHRINKING, CREATING, SKIPPED",
      accessMode = Schema.AccessMode.READ_ONLY
  )
  private String status;

  @Schema(description = "NSX cluster associated with the edge cluster")
  private NsxTClusterReference nsxtCluster;

  @Schema(description = "List of edge nodes associated with the edge cluster")
  private List<EdgeNodeReference> edgeNodes;

  /**
   * Because this is a Boolean wrapper, Lombok names the getter getIsTier0ManagedBySystem, and null
   * means the value is absent rather than false.
   */
  @Schema(description = "Whether or not this edge cluster's tier 0 is managed by system")
  private Boolean isTier0ManagedBySystem;

  @Schema(description = "Whether or not host/TEP network checks were done for this edge cluster")
  private Boolean skipTepRoutabilityCheck;

  @Schema(description = "How this Edge cluster was added to inventory",
      example = "One among: CLASSIC, IMPORTED")
  private String originType;

  /**
   * The example is built from ApplianceType.ALL_CONSTANTS at compile time, giving "One among:
   * EDGE_NODE, EDGE_SERVICE_NODE", so it tracks that class, unlike the literal lists for status
   * and originType.
   */
  @Schema(description = "Whether it is traditional NSX Edge Node or NSX Service Node",
      example = "One among: " + ApplianceType.ALL_CONSTANTS)
  private String applianceType;
}
