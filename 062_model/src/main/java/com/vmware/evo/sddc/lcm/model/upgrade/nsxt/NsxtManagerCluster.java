/*
 * Represents a manager cluster with only the five inherited values. Its builder takes exactly
 * those and passes them to the superclass constructor, and equality includes the superclass
 * fields.
 */
package com.vmware.evo.sddc.lcm.model.upgrade.nsxt;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The representation of NSX-T Manager cluster.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class NsxtManagerCluster extends NsxtUpgradable {

    @Builder
    public NsxtManagerCluster(String id,
                              String name,
                              String resourceHealth,
                              String version,
                              NsxtUpgradableResourceStatus upgradeStatus) {
        super(id, name, resourceHealth, version, upgradeStatus);
    }
}
