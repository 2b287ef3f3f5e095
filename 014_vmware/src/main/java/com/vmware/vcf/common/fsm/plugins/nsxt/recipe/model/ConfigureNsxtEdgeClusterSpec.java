/*
 * Gathers the settings for an edge cluster: the manager endpoint, two edge deployment parameter
 * sets, the cluster config, an MTU, a VTEP pool name and two transport zones, exposed through a
 * Lombok builder, getters and setters.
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
public class ConfigureNsxtEdgeClusterSpec {

    private RemoteEndpoint nsxtManager;

    // Edge node specs
    private com.vmware.evo.sddc.common.plugin.model.contract.nsxt.DeployNsxtEdgeParam nsxtEdge1DeploymentConfig;

    /**
     * Exactly two edges are modelled as separate fields rather than a list.
     */
    private com.vmware.evo.sddc.common.plugin.model.contract.nsxt.DeployNsxtEdgeParam nsxtEdge2DeploymentConfig;

    private NsxtEdgeCluster edgeClusterConfig;

    /**
     * Boxed Integer, so mtu stays null when neither the builder nor a setter assigns it.
     */
    private Integer mtu;

    private String vtepPoolName;

    private NsxtTransportZone uplinkZone;

    /**
     * Shares the NsxtTransportZone type with uplinkZone, so only the field tells the two zones
     * apart.
     */
    private NsxtTransportZone overlayZone;

}
