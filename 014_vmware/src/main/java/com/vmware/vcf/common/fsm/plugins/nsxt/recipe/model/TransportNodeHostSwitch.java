/*
 * Lombok-generated mutable description of one transport-node host switch, with getters, setters,
 * builder, equals, hashCode and toString over all six fields.
 */
package com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model;

import java.util.Map;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Builder
@ToString
@Data
@NoArgsConstructor
@AllArgsConstructor
public class TransportNodeHostSwitch {

    private String hostSwitchId;
    private String hostSwitchMode;
    private String policyUplinkProfilePath;
    private String ipAddressPoolPath;
    private Map<String, String> vdsUplinkToNsxUplinkMap;
    /**
     * A Set, so the same endpoint path added twice is kept only once.
     */
    private Set<String> transportZoneEndpointPath;
}
