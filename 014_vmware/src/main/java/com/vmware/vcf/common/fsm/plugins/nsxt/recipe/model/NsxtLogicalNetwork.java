/*
 * Lombok accessors, builder and constructors cover the five String fields: tier0 and tier1 router
 * names, their dataplane networks and the tier1 dataplane interface name.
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
public class NsxtLogicalNetwork {
    private String tier0RouterName;
    private String tier0DataplaneNetwork;
    private String tier1RouterName;
    private String tier1DataplaneInterfaceName;
    private String tier1DataplaneNetwork;
}
