/*
 * Mutable uplink profile that can be built with the builder, the all-args constructor, or the
 * no-args constructor plus setters.
 */
package com.vmware.vcf.common.nsxt.sdk.client.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * {@code HostSwitchUplinkProfile} an uplink profile definition.
 *
 */
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Setter
@Getter
public class HostSwitchUplinkProfile {
    private String name;
    /**
     * Boxed Integer lets mtu stay null when unset, unlike an int.
     */
    private Integer mtu;
    private Integer vlan;
    private TeamingPolicy defaultTeamingPolicy;
    private List<TeamingPolicy> namedTeamingPolicies;
}
