/*
 * Immutable outcome of one primitive upgrade: the upgrade and resource ids, the resulting status
 * and an error. Validation requires both ids and the status, while the error carries no
 * constraint.
 */
package com.vmware.evo.sddc.lcm.model.internal.upgrade;

import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeError;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus;

import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

public class PrimitiveUpgrade {

    @NotNull
    @Size(min = 1)
    private final String upgradeId;

    @NotNull
    @Size(min = 1)
    private final String resourceId;

    @NotNull
    private final UpgradeStatus upgradeStatus;

    /**
     * Unconstrained, so it may be null; readers must null-check it before use.
     */
    private final UpgradeError upgradeError;

    public PrimitiveUpgrade(String upgradeId, String resourceId, UpgradeStatus upgradeStatus,
            UpgradeError upgradeError) {
        this.upgradeId = upgradeId;
        this.resourceId = resourceId;
        this.upgradeStatus = upgradeStatus;
        this.upgradeError = upgradeError;
    }

    public String getUpgradeId() {
        return this.upgradeId;
    }

    public String getResourceId() {
        return this.resourceId;
    }

    public UpgradeStatus getUpgradeStatus() {
        return this.upgradeStatus;
    }

    public UpgradeError getUpgradeError() {
        return this.upgradeError;
    }

}
