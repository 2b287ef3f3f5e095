/*
 * Links a port group name and VLAN id to an NSX-T logical switch name, with Lombok-generated
 * accessors and builder.
 */
package com.vmware.evo.sddc.common.plugin.model.contract.nsxt;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class LogicalSwitchInfo {
    private String portGroupName;
    /**
     * Held as a String, so no numeric range is checked here.
     */
    private String vlanId;
    private String nsxtLogicalSwitchName;
}
