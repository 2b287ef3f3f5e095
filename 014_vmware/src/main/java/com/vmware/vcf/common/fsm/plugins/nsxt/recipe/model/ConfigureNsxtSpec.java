/*
 * Mutable Lombok value object carrying endpoints, cluster name and moid, a VTEP IP pool, an
 * overlay transport zone and a switch name. The builder, getters, setters and both constructors
 * are generated, and it has no logic of its own.
 */
package com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model;

import com.vmware.evo.sddc.common.plugin.model.contract.NsxtIpPool;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;

import java.util.Collection;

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
public class ConfigureNsxtSpec
{
  /**
   * The all-args constructor takes these fields in declaration order, so reordering them changes
   * its parameter order for every caller.
   */
  private RemoteEndpoint                        nsxtVip              ;
  /**
   * Any field the builder or a setter never sets stays null, including these collections.
   */
  private Collection<RemoteEndpoint>            nsxtManagers         ;
  private RemoteEndpoint                        vcenter              ;
  private Collection <RemoteEndpoint>           vsphereHosts         ;
  private String                                clusterName          ;
  private String                                clusterMoid          ;
  private NsxtIpPool                            vtepIpPool           ;
  private NsxtTransportZone                     overlayZone        ;
  private String                                vdsName              ;

}
