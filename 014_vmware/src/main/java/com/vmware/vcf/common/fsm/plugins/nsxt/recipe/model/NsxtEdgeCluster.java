/*
 * Groups a cluster name and a profile name with two fixed member slots, using Lombok accessors,
 * builder and constructors.
 */
package com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model;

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
public class NsxtEdgeCluster {
    private String clusterName;
    private String profileName;
    /**
     * A member left unset through the builder or the no-arg constructor stays null.
     */
    private NsxtEdgeClusterMember nsxtEdge1;
    private NsxtEdgeClusterMember nsxtEdge2;
}
