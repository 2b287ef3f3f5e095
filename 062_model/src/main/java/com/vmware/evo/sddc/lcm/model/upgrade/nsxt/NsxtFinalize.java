/*
 * Finalize-stage form of NsxtUpgradable that adds no fields. The builder and constructor forward
 * all five values to the superclass.
 */
package com.vmware.evo.sddc.lcm.model.upgrade.nsxt;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class NsxtFinalize extends NsxtUpgradable {
    @Builder
    public NsxtFinalize(String id, String name, String resourceHealth,
                        String version, NsxtUpgradableResourceStatus upgradeStatus) {
        super(id, name, resourceHealth, version, upgradeStatus);
    }
}
