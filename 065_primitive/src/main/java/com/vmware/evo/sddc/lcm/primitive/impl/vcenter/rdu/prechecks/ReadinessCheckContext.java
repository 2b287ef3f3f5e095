package com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.prechecks;

import lombok.Getter;

/**
 * Holds the upgrade context that decides which readiness checks are executed.
 */
public class ReadinessCheckContext {

    /**
     * Whether the readiness checks run before or after the upgrade.
     */
    public enum UpgradeContext {
        /**
         * PRE_UPGRADE selects the full set of checks, and every other value selects the
         * post-upgrade set.
         */
        PRE_UPGRADE,
        POST_UPGRADE
    }

    /**
     * Depending on the UpgradeContext type, the relevant checks will be used
     */
    @Getter
    private final UpgradeContext upgradeContext;

    public ReadinessCheckContext(UpgradeContext upgradeContext) {
        this.upgradeContext = upgradeContext;
    }
}
