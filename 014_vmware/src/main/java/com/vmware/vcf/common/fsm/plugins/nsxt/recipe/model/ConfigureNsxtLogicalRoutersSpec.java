/*
 * Mutable Lombok value object bundling a manager endpoint, an edge cluster, an MTU, a pool name,
 * two transport zones and a logical network config for callers to fill and read.
 */
package com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class ConfigureNsxtLogicalRoutersSpec
{
  private RemoteEndpoint         nsxtManager;
  private NsxtEdgeCluster        edgeClusterConfig;
  /**
   * Boxed, so an MTU that was never set stays null rather than zero.
   */
  private Integer                mtu;
  private String                 vtepPoolName;
  private NsxtTransportZone      uplinkZone;
  private NsxtTransportZone      overlayZone;
  private NsxtLogicalNetwork     logicalNetworkConfig;

}
