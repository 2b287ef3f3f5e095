package com.vmware.evo.sddc.lcm.primitive.model.vcenter;

/**
 * SUCCESS is the last constant, and next() on it wraps around, not ends.
 */
public enum VCenterRDUPostUpgradeStage {
    VCENTER_UPGRADE_POST_UPGRADE_CONFIGURATION,
    VCENTER_UPGRADE_POST_VALIDATION,
    VCENTER_UPGRADE_UNMOUNT_ISO,
    VCENTER_UPGRADE_SUCCESS;
    private static final VCenterRDUPostUpgradeStage[] stages = values();

    // Wraps around to the first stage after the last one
    public VCenterRDUPostUpgradeStage next() {
        // For example, SUCCESS (ordinal 3) gives (3+1)%4 = 0, which is POST_UPGRADE_CONFIGURATION.
        return stages[(this.ordinal() + 1) % stages.length];
    }

}
