/*
 * Holds one segment mapping: port group name, VLAN id, NSX-T segment name and id, and an interface
 * name, with Lombok-generated constructors, builder, accessors and toString.
 */
package com.vmware.evo.sddc.common.plugin.model.contract.nsxt;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@Builder
@ToString
public class SegmentInfo {
    private String portGroupName;
    /**
     * VLAN id is kept as text, not as a number.
     */
    private String vlanId;
    private String nsxtSegmentName;
    private String nsxtSegmentId;
    private String vmkernalInterface;
}
