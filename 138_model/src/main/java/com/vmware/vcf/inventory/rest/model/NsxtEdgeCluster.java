/*
 * REST model of an NSX edge cluster in inventory, linking the VCF clusters that host it, its NSX
 * cluster and its edge nodes. Lombok generates accessors, equals, hashCode and toString. The
 * constraints below take effect only when Bean Validation runs on an instance.
 */
package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;

import java.util.Collection;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@Schema(description = "NSX Edge Cluster Model")
public class NsxtEdgeCluster {

    @Schema(description = "Associated VCF Cluster ID's hosting the Edge cluster", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotEmpty(message = "{inventory.CS_INVENTORY_CLUSTERS_NULL_OR_EMPTY}")
    private Collection<String> clusterIds;
    @Schema(description = "Associated VCF NSX Cluster ID", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull(message = "{inventory.CS_INVENTORY_NSXT_CLUSTER_ID_NULL}")
    private String nsxtClusterId;
    @Schema(description = "NSX Edge Cluster's VCF unique identifier", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull(message = "{inventory.CS_INVENTORY_ENTITY_ID_NULL}")
    private String id;
    @Schema(description = "NSX Edge Cluster's NSX unique identifier")
    private String edgeClusterNsxtId;
    @Schema(description = "NSX Edge Cluster name", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull(message = "{inventory.CS_INVENTORY_ENTITY_NAME_NULL}")
    private String name;
    @Schema(description = "NSX Edge Cluster Operational status")
    @NotNull(message = "{inventory.CS_INVENTORY_ENTITY_STATUS_NULL}")
    private Status status;
    /**
     * Marked required in the schema but carrying no constraint, so a null or empty collection
     * still passes validation.
     */
    @Schema(description = "NSX Edge Nodes", requiredMode = Schema.RequiredMode.REQUIRED)
    private Collection<NsxtEdgeNode> nsxtEdgeNodes;
    /**
     * Because this is a Boolean wrapper, Lombok names the getter getIsTier0ManagedBySystem, and
     * null stays distinct from false.
     */
    @Schema(description = "Whether or not this edge cluster's tier 0 is managed by system")
    private Boolean isTier0ManagedBySystem;
    @Schema(description = "Whether or not host/TEP network checks were done for this edge cluster")
    private Boolean skipTepRoutabilityCheck;
    @Schema(description = "How this Edge cluster was added to inventory", example = "CLASSIC or IMPORTED")
    private String originType;
    @Schema(description = "Whether it is traditional NSX Edge Node or a Service Node", example = "EDGE_NODE or EDGE_SERVICE_NODE")
    private String applianceType;
}
