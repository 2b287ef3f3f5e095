package com.vmware.evo.sddc.lcm.primitive.model.lcm;

/**
 * This an enum for tracking stage of LCM upgrade.
 */
public enum LcmUpgradeStage {

    /**
     * Declaration order follows the upgrade sequence.
     */
    LCM_UPGRADE_PRE_VALIDATION,
    LCM_UPGRADE,
    LCM_UPGRADE_POST_VALIDATION
}
