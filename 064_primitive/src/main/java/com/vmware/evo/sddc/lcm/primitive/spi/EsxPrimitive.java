/*
 * Adds accessors that read an upgrade element's start and end times and update its end time
 * through the inherited upgradeClient, each keyed by the spec's upgrade id, bundle element order,
 * resource type and resource id.
 */
package com.vmware.evo.sddc.lcm.primitive.spi;

import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;

import java.util.Date;

public abstract class EsxPrimitive extends Primitive {

    public Date getUpgradeElementStartTime(PrimitiveSpec primitiveSpec) {
        return upgradeClient.getUpgradeElementStartTime(primitiveSpec.getUpgradeId(), primitiveSpec.getBundleElementOrder(),
                primitiveSpec.getResourceType(), primitiveSpec.getResourceId());
    }

    public Date getUpgradeElementEndTime(PrimitiveSpec primitiveSpec) {
        return upgradeClient.getUpgradeElementEndTime(primitiveSpec.getUpgradeId(), primitiveSpec.getBundleElementOrder(),
                primitiveSpec.getResourceType(), primitiveSpec.getResourceId());
    }

    /**
     * epochTime is unboxed for new Date, so null throws NullPointerException; the value is read as
     * milliseconds since the epoch.
     */
    public void updateUpgradeElementEndTime(PrimitiveSpec primitiveSpec, Long epochTime) {
        upgradeClient.updateUpgradeElementEndTime(primitiveSpec.getUpgradeId(), primitiveSpec.getBundleElementOrder(),
                primitiveSpec.getResourceType(), primitiveSpec.getResourceId(), new Date(epochTime));
    }
}
