/*
 * Describes a product deployment: a load-balancer hostname, sizes for regular and collector nodes,
 * a master and a replica appliance, and lists of data, remote-collector and analytics appliances,
 * on top of the superclass fields. Lombok generates accessors, a no-argument constructor, toString
 * and a builder over the private constructor. toBuilder copies an existing instance back into that
 * builder so that a changed copy can be made.
 */
package com.vmware.evo.sddc.common.plugin.model.contract.vrealize;

import com.vmware.evo.sddc.common.plugin.model.contract.VirtualAppliance;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@NoArgsConstructor
@ToString
public class Vrops extends VrealizeProduct {

    String lbHostname;
    VrealizeProductNodeSize nodeSize;
    VrealizeProductNodeSize collectorSize;
    VirtualAppliance masterNode;
    VirtualAppliance replicaNode;
    List<VirtualAppliance> dataNodes;
    List<VirtualAppliance> remoteCollectors;
    List<VirtualAppliance> analyticsNodes;

    @Builder
    private Vrops(String id, String productVersion, VrealizeProductStatus status, Boolean isTelemetryEnabled,
                 String lbHostname, VrealizeProductNodeSize nodeSize, VrealizeProductNodeSize collectorSize, VirtualAppliance masterNode,
                 VirtualAppliance replicaNode, List<VirtualAppliance> dataNodes, List<VirtualAppliance> remoteCollectors,
                 List<VirtualAppliance> analyticsNodes) {
        super(id, productVersion, status, isTelemetryEnabled);
        this.lbHostname = lbHostname;
        this.nodeSize = nodeSize;
        this.collectorSize = collectorSize;
        this.masterNode = masterNode;
        this.replicaNode = replicaNode;
        this.dataNodes = dataNodes;
        this.remoteCollectors = remoteCollectors;
        this.analyticsNodes = analyticsNodes;
    }

    // Builder pre-filled with the inherited and own fields of this instance
    public VropsBuilder toBuilder() {
        // The lists are handed over by reference, so a copy built from this builder shares them
        // with the original.
        return new VropsBuilder().id(id).productVersion(productVersion).status(status)
                .isTelemetryEnabled(isTelemetryEnabled).lbHostname(lbHostname).nodeSize(nodeSize)
                .collectorSize(collectorSize).masterNode(masterNode).replicaNode(replicaNode).dataNodes(dataNodes)
                .remoteCollectors(remoteCollectors).analyticsNodes(analyticsNodes);
    }

}
