package com.vmware.evo.sddc.inventory.model;

import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;

import java.util.Collection;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hashCode include the BaseEntity fields as well as the ones declared here.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class NsxtEdgeCluster extends BaseEntity {

    /**
     * Default version id generated for serialization
     */
    private static final long serialVersionUID = 1L;

    /**
     * List of ESXi cluster IDs associated to this NSX Edge Cluster
     */
    private Collection<String> clusterIds;

    /**
     * NSXT Cluster Id
     */
    private String nsxtClusterId;

    /**
     * Edge cluster Id from NSX manager
     */
    private String edgeClusterNsxtId;

    /**
     * Human readable name of the NSX Edge Cluster
     */
    @NotNull(message = "NSX edge cluster name cannot be empty")
    private String name;

    /**
     * Status of the NSX Edge Cluster
     */
    @NotNull(message = "NSX edge cluster status cannot be empty")
    private Status status;

    /**
     * List of edge nodes in NSX edge cluster
     */
    @NotEmpty(message = "NSX edge nodes cannot be empty")
    private Collection<NsxtEdgeNode> nsxtEdgeNodes;

    /**
     * Indicates whether the tier-0 is managed by the system
     */
    @NotNull(message = "Is tier-0 managed by system cannot be null")
    private Boolean isTier0ManagedBySystem;

    /**
     * Indicates whether the TEP routability check should be skipped
     */
    @NotNull(message = "Skip TEP routability check cannot be null")
    private Boolean skipTepRoutabilityCheck;

    /**
     * Indicates how this Edge Cluster was added (CLASSIC or IMPORTED)
     */
    @NotNull(message = "How this Edge Cluster was added (CLASSIC or IMPORTED).")
    private OriginType originType;

    /**
     * Refers to whether it is traditional NSX Edge Node or NSX Service Node
     */
    @NotNull(message = "Whether it is traditional NSX Edge Node or NSX Service Node")
    private ApplianceType applianceType;

}
