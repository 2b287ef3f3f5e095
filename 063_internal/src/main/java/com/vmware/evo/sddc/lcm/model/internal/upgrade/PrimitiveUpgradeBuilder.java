/*
 * Fluent builder for PrimitiveUpgrade: each setter stores one value and returns this builder so
 * calls chain, and build() passes the values to the constructor by position. No checks run, so any
 * field left unset reaches the result as null.
 */
package com.vmware.evo.sddc.lcm.model.internal.upgrade;

import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeError;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus;

public class PrimitiveUpgradeBuilder {

    private String upgradeId;

    private String resourceId;

    private UpgradeStatus upgradeStatus;

    private UpgradeError upgradeError;

    public PrimitiveUpgradeBuilder upgradeId(String upgradeId) {
        this.upgradeId = upgradeId;
        return this;
    }

    public PrimitiveUpgradeBuilder resourceId(String resourceId) {
        this.resourceId = resourceId;
        return this;
    }

    public PrimitiveUpgradeBuilder upgradeStatus(UpgradeStatus upgradeStatus) {
        this.upgradeStatus = upgradeStatus;
        return this;
    }

    public PrimitiveUpgradeBuilder upgradeError(UpgradeError upgradeError) {
        this.upgradeError = upgradeError;
        return this;
    }

    /**
     * Creates a new result on each call, so the builder can be reused with a changed status or
     * error.
     */
    public PrimitiveUpgrade build() {
        return new PrimitiveUpgrade(this.upgradeId, this.resourceId, this.upgradeStatus, this.upgradeError);
    }
}
