/*
 * Pairs one primitive upgrade with the vCenter upgrade status reported for it, as a plain holder
 * whose two fields stay null until set.
 */
package com.vmware.evo.sddc.lcm.primitive.model.vcenter;

import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveUpgrade;

public class VcenterPrimitiveUpgrade {
    PrimitiveUpgrade primitiveUpgrade;
    /**
     * Holds a shared enum constant, so its message, attributes and warnings come from the reading
     * thread and are not kept with this object.
     */
    VCenterUpgradeStatus vcenterUpgradeStatus;

    public PrimitiveUpgrade getPrimitiveUpgrade() {
        return primitiveUpgrade;
    }

    public void setPrimitiveUpgrade(PrimitiveUpgrade primitiveUpgrade) {
        this.primitiveUpgrade = primitiveUpgrade;
    }

    public VCenterUpgradeStatus getVcenterUpgradeStatus() {
        return vcenterUpgradeStatus;
    }

    public void setVcenterUpgradeStatus(VCenterUpgradeStatus vcenterUpgradeStatus) {
        this.vcenterUpgradeStatus = vcenterUpgradeStatus;
    }

}
