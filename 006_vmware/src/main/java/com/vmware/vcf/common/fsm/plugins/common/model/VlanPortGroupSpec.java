package com.vmware.vcf.common.fsm.plugins.common.model;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class VlanPortGroupSpec {
    /**
     * The name of port group like vSan/vmotion Ip whose vlan is provided
     */
    private String name;
    private String vdsName;
    private String vdsMoid;
    // Type is port group type
    private String type;
    /**
     * vlanId is a boxed Integer, so it may be null when no VLAN is set; equals and hashCode
     * compare it along with every other field, including both uplink lists.
     */
    private Integer vlanId;
    private String uplinkTeamingPolicy;
    private List<String> activeUplinks;
    private List<String> standbyUplinks;
    private RemoteEndpoint vcenterRemoteEndpoint;
}
