/*
 * Orders the three NSX controller cluster upgrade stages; declaration order sets the sequence
 * next() walks and the stage isLast() reports.
 */
package com.vmware.evo.sddc.lcm.primitive.model.nsx;

public enum NsxControllerClusterUpgradeStage implements NsxUpgradeStage {
    NSX_UPGRADE_STAGE_CLUSTER_PRECHECK,
    NSX_UPGRADE_STAGE_UPGRADE_CLUSTER,
    NSX_UPGRADE_STAGE_CLUSTER_POSTCHECK;

    /**
     * Cached because values() allocates a new array on each call.
     */
    private static final NsxControllerClusterUpgradeStage stages[] = values();

    @Override
    public NsxControllerClusterUpgradeStage next() {
        return stages[(ordinal() + 1) % stages.length];
    }

    @Override
    public boolean isLast() {
        return this.equals(stages[stages.length - 1]);
    }

    @Override
    public boolean isPrecheck() {
        return this.equals(NSX_UPGRADE_STAGE_CLUSTER_PRECHECK);
    }
}
