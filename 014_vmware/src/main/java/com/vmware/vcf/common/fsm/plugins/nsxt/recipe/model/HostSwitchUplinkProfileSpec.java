/*
 * Mutable Lombok holder for a named profile with MTU, VLAN, one default teaming policy and a list
 * of named policies.
 */
package com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class HostSwitchUplinkProfileSpec {

    private String name;

    private Integer mtu;

    private Integer vlan;

    private TeamingPolicySpec defaultTeamingPolicy;

    /**
     * Stays null, not empty, when the builder omits it.
     */
    private List<TeamingPolicySpec> namedTeamingPolicies;
}
