/*
 * Edge-cluster form of NsxtUpgradable that adds no fields of its own. Equality includes the
 * superclass fields because callSuper is true.
 */
package com.vmware.evo.sddc.lcm.model.upgrade.nsxt;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class NsxtEdgeCluster extends NsxtUpgradable {

    /**
     * The builder covers exactly these five constructor parameters, all passed to the superclass.
     */
    @Builder
    public NsxtEdgeCluster(String id, String name, String resourceHealth,
                           String version, NsxtUpgradableResourceStatus upgradeStatus) {
        super(id, name, resourceHealth, version, upgradeStatus);
    }
}
