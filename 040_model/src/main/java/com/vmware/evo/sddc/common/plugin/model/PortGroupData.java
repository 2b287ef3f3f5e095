/*
 * Value holder for one port group's switch, cluster, VLAN, teaming and uplink settings, built with
 * a Lombok builder.
 */
package com.vmware.evo.sddc.common.plugin.model;

import java.util.List;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder(toBuilder = true)
public class PortGroupData {
    final String dvsMoid;
    final String clusterMoid;
    final String portgroupName;
    final String portgroupMoid;
    final String portgroupType;
    final String transportType;
    /**
     * Boxed Integer, so the VLAN id is null if the builder never sets it.
     */
    final Integer vlanId;
    final String teamingPolicy;
    final List<String> activeUplinks;
    final List<String> standbyUplinks;
}
