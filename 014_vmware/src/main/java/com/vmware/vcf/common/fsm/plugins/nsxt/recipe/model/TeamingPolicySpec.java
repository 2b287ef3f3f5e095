/*
 * Names a teaming policy with lists of active and standby port names, with Lombok accessors, a
 * builder and both constructors.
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
public class TeamingPolicySpec {
    private String name;
    private List<String> activePorts;
    private List<String> standbyPorts;
    /**
     * Free string; nothing here checks it against the port lists.
     */
    private String policy;
}
