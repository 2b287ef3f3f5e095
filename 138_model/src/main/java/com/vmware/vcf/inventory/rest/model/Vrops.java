/*
 * Inventory record of one vROps cluster in a workload domain, built the same way: Lombok supplies
 * the accessors, equals, hashCode, toString and an empty constructor, and the Schema annotations
 * feed the OpenAPI document.
 */
package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Collection;
import java.util.Map;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Model for vRealize Operations component that is part of a workload domain
 */

@Data
@NoArgsConstructor
@Schema(description = "vROps cluster Model")
public class Vrops {

    @Schema(description = "vROps ID", requiredMode = Schema.RequiredMode.REQUIRED)
    private String id;

    @Schema(description = "Domain ID", requiredMode = Schema.RequiredMode.REQUIRED)
    private String domainId;

    @Schema(description = "Load Balancer Hostname")
    private String loadBalancerHostname;

    @Schema(description = "Size of all vROPs nodes")
    private VrealizeProductNodeSize nodeSize;

    @Schema(description = "vROps Master Node")
    private VrealizeVirtualAppliance masterNode;

    /**
     * Only one replica node is held, while data nodes and remote collectors are collections; all
     * of them start as null.
     */
    @Schema(description = "vROps Replica Node")
    private VrealizeVirtualAppliance replicaNode;

    @Schema(description = "vROps Data Nodes")
    private Collection<VrealizeVirtualAppliance> dataNodes;

    @Schema(description = "vROps Remote Collectors")
    private Collection<VrealizeVirtualAppliance> remoteCollectors;

    @Schema(description = "vROps product version")
    private String version;

    @Schema(description = "vROps Status")
    private Status status;

    /**
     * Free-form String kept alongside the typed status field; nothing here limits which values it
     * can take.
     */
    @Schema(description = "vROps Operation Status")
    private String operationStatus;

    @Schema(description = "Vrealize loadbalancer data")
    private Map<String, String> vrealizeLoadbalancer;
}
