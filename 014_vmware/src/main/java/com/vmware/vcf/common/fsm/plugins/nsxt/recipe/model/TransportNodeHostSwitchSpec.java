/*
 * Holds the set of host switch entries for a transport node; Lombok generates accessors, equality,
 * constructors and a builder.
 */
package com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class TransportNodeHostSwitchSpec {
    Set<TransportNodeHostSwitch> transportNodeHostSwitches;
}
