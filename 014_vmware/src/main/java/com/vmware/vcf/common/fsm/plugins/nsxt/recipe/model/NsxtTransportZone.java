/*
 * Holds a transport zone's switch and network names with a VLAN id, with Lombok accessors, a
 * builder and both constructors.
 */
package com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class NsxtTransportZone {
    private String zoneName;
    private String switchName;
    private String networkName;
    /**
     * Boxed, so an unset VLAN stays null instead of 0.
     */
    private Integer vlanId;
}
