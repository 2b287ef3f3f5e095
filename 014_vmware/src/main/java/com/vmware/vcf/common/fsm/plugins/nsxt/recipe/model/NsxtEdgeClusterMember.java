/*
 * Describes one edge cluster member as its device endpoint, transport node name and dataplane
 * network, with Lombok accessors, builder and constructors.
 */
package com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class NsxtEdgeClusterMember {
    /**
     * NsxtEdgeCluster holds instances of this class as nsxtEdge1 and nsxtEdge2.
     */
    private RemoteEndpoint device;
    private String transportNodeName;
    private String dataplaneNetwork;
}
