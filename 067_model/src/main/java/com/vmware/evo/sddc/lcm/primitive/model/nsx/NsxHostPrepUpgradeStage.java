/*
 * Orders the six NSX host-prep upgrade stages: anti-affinity is disabled before upgrade and
 * remediation and enabled again afterwards, and declaration order drives next() and isLast().
 */
package com.vmware.evo.sddc.lcm.primitive.model.nsx;

public enum NsxHostPrepUpgradeStage implements NsxUpgradeStage {
    NSX_UPGRADE_STAGE_HOSTPREP_PRECHECK,
    NSX_UPGRADE_STAGE_HOSTPREP_DISABLE_ANTI_AFFINITY,
    NSX_UPGRADE_STAGE_HOSTPREP_UPGRADE,
    NSX_UPGRADE_STAGE_HOSTPREP_REMEDIATE,
    NSX_UPGRADE_STAGE_HOSTPREP_ENABLE_ANTI_AFFINITY,
    NSX_UPGRADE_STAGE_HOSTPREP_POSTCHECK;

    private static final NsxHostPrepUpgradeStage stages[] = values();

    @Override
    public NsxHostPrepUpgradeStage next() {
        return stages[(ordinal() + 1) % stages.length];
    }

    @Override
    public boolean isLast() {
        // True only for POSTCHECK, the last declared constant; adding a constant after it moves
        // the end.
        return this.equals(stages[stages.length - 1]);
    }

    @Override
    public boolean isPrecheck() {
        return this.equals(NSX_UPGRADE_STAGE_HOSTPREP_PRECHECK);
    }
}
