/*
 * Holds one host's transport node id and NIC and uplink names, plus a map from VMkernel NIC to
 * port group; Lombok generates accessors, toString, both constructors and a builder.
 */
package com.vmware.evo.sddc.common.plugin.model.contract.nsxt;

import java.util.List;
import java.util.Map;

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
public class HostInfo {
    private String hostName;
    private String nsxtHostTransportNodeId;
    private List<String> vmnics;
    private List<String> nvdsUplinks;
    private Map<String, String> vmknicsToPortGroupMap;
    /**
     * Kept as its own field, so nothing here keeps it equal to the first entry of vmnics; the same
     * holds for firstNvdsUplink.
     */
    private String firstVmnic;
    private String firstNvdsUplink;
}
