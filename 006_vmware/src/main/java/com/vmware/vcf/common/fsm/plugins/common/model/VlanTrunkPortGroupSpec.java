/*
 * Plain mutable description of a VLAN trunk port group on a distributed switch. Lombok supplies a
 * builder, getters and setters, both constructors, and equals/hashCode over all nine fields, so
 * specs with identical values compare equal.
 */
package com.vmware.vcf.common.fsm.plugins.common.model;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Getter
@Setter
@EqualsAndHashCode
@AllArgsConstructor
@NoArgsConstructor
public class VlanTrunkPortGroupSpec {
    private String name;
    private String vdsName;
    private String vdsMoid;
    private String type;
    /**
     * Ranges stay as one unparsed string; this class never checks their format.
     */
    private String vlanRanges;
    private String uplinkTeamingPolicy;
    /**
     * The builder and no-args constructor leave both uplink lists null unless they are set.
     */
    private List<String> activeUplinks;
    private List<String> standbyUplinks;
    private RemoteEndpoint vcenterRemoteEndpoint;
}
