/*
 * Lists the patch upgrade stages in run order, and every method decides by ordinal, so moving a
 * constant changes its answers.
 */
package com.vmware.evo.sddc.lcm.primitive.model.vcenter;

public enum VCenterPatchUpgradeStage {
    VCENTER_UPGRADE_PRE_VALIDATION,
    VCENTER_UPGRADE_UNSTAGE,
    VCENTER_UPGRADE_SET_REPO,
    VCENTER_UPGRADE_PRECHECK,
    VCENTER_UPGRADE_STAGE,
    VCENTER_UPGRADE_INSTALL,
    VCENTER_UPGRADE_POST_VALIDATION,
    VCENTER_UPGRADE_POST_INSTALL_SET_SERVICE_CONFIG,
    VCENTER_UPGRADE_POST_INSTALL_VSAN_HCL_UPDATE,
    VCENTER_UPGRADE_POST_INSTALL_VM_HARDWARE_UPGRADE;

    private static final VCenterPatchUpgradeStage[] stages = values();

    // Wraps around to the first stage after the last one
    public VCenterPatchUpgradeStage next() {
        return stages[(this.ordinal() + 1) % stages.length];
    }

    public boolean isCancellable() {
        // True from PRE_VALIDATION through INSTALL (ordinals 0 to 5), false for the four stages
        // after it.
        return this.ordinal() <= VCENTER_UPGRADE_INSTALL.ordinal();
    }

    public boolean isCleanupRepoAndUnstageRequiredAfterCancel() {
        // Being above STAGE and also cancellable leaves only INSTALL.
        return this.ordinal() > VCENTER_UPGRADE_STAGE.ordinal() && this.isCancellable();
    }

    public boolean isOnlyCleanupRepoRequiredAfterCancel() {
        // Matches PRECHECK and STAGE only: their ordinals 3 and 4 are above SET_REPO (2) and not
        // above STAGE (4).
        return this.ordinal() > VCENTER_UPGRADE_SET_REPO.ordinal() && this.ordinal() <= VCENTER_UPGRADE_STAGE.ordinal();
    }
}
