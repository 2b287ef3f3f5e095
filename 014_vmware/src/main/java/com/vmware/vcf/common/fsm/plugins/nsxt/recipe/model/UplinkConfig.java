/*
 * Describes an uplink profile: VLAN, MTU, uplinks, teaming, device mapping, LAGs and named
 * policies; copy() duplicates it through Object.clone.
 */
package com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model;

import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
@ToString
public class UplinkConfig implements Cloneable {
    private String uplinkProfileName;
    /**
     * Boxed, so an unset VLAN or MTU stays null rather than zero.
     */
    private Integer geneveVlanId;
    private Integer mtu;
    private Set<String> activeUplinks;
    private String teamingPolicy;
    private Set<String> standbyUplinks;
    private Map<String, String> deviceToUplinkMap;
    private Set<String> lagNames;
    private List<NamedTeamingPolicy> namedTeamingPolicies;

    // Shallow copy: collections are shared with the original.
    public UplinkConfig copy() {
        try {
            // Declaring Cloneable lets Object.clone succeed, so the unchecked rethrow below should
            // not run.
            return (UplinkConfig) this.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}
