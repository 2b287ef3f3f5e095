/*
 * Orders the two RDU pre-upgrade stages; unlike the patch and post-upgrade stage enums, next stops
 * rather than wraps, so MOUNT_ISO ends the sequence.
 */
package com.vmware.evo.sddc.lcm.primitive.model.vcenter;

public enum VCenterRDUPreUpgradeStage {
    VCENTER_UPGRADE_PRE_VALIDATION,
    VCENTER_UPGRADE_MOUNT_ISO;
    
    private static final VCenterRDUPreUpgradeStage[] stages = values();

    // Returns null after the last stage
    public VCenterRDUPreUpgradeStage next() {
    	int nextIndex = this.ordinal() + 1;
        return nextIndex < stages.length ? stages[nextIndex] : null;
    }
}
