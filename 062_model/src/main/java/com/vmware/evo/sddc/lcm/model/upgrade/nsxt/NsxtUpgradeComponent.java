/*
 * Carries one upgrade component's name, host component version and path, built via Lombok's
 * builder or all-args constructor.
 */
package com.vmware.evo.sddc.lcm.model.upgrade.nsxt;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class NsxtUpgradeComponent {
    String name;
    String hostComponentVersion;
    String path;
}
