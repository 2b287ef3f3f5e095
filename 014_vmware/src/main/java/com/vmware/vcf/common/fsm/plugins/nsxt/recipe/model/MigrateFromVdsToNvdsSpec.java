/*
 * Holds, with no logic, the endpoints, cluster name and MOID, VLAN transport zone, Geneve VLAN ID
 * and vmnic names for a VDS-to-N-VDS migration; Lombok generates its builder, constructors,
 * accessors and toString.
 */
package com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;

import java.util.Collection;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
public class MigrateFromVdsToNvdsSpec {

    private RemoteEndpoint vcenter;
    private String vdsName;
    private String clusterName;
    private String clusterMoid;
    private Collection<RemoteEndpoint> vsphereHosts;
    private RemoteEndpoint nsxtManager;
    private NsxtTransportZone vlanZone;
    /**
     * Boxed Integer, so an unset VLAN ID stays null instead of defaulting to 0.
     */
    private Integer geneveVlanId;
    private String firstVmnic;
    private List<String> vmnicsToNVDS;
}
