/*
 * Upgrade stages listed in the order they run; next() and isCancellable() both depend on that
 * declaration order.
 */
package com.vmware.evo.sddc.lcm.primitive.model.vcenter;

public enum VCenterUpgradeStageVCSA {

    VCENTER_UPGRADE_PRE_VALIDATION,
    VCENTER_UPGRADE_MOUNT_ISO,
    VCENTER_UPGRADE_CREATE_INPUT_SPEC,
    VCENTER_UPGRADE_INSTALL_PRECHECK,
    VCENTER_UPGRADE_INSTALL,
    VCENTER_UPGRADE_POST_INSTALL,
    VCENTER_UPGRADE_POST_VALIDATION,
    VCENTER_UPGRADE_UNMOUNT_ISO,
    VCENTER_UPGRADE_CLEANUP,
    VCENTER_UPGRADE_POST_INSTALL_VSAN_HCL_UPDATE,
    VCENTER_UPGRADE_SUCCESS;

    private static final VCenterUpgradeStageVCSA[] stages = VCenterUpgradeStageVCSA.values();

    public VCenterUpgradeStageVCSA next() {
        // The index wraps around: SUCCESS has ordinal 10 of 11, so (10+1)%11 = 0, which is
        // PRE_VALIDATION.
        return stages[(ordinal() + 1) % stages.length];
    }

    public boolean isCancellable() {
        // Ordinals 0 to 4, up to and including INSTALL, are cancellable. Inserting a constant
        // earlier in the list shifts this boundary.
        return ordinal() <= VCENTER_UPGRADE_INSTALL.ordinal();
    }
}
