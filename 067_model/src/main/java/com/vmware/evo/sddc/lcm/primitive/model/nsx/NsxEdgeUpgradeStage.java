/*
 * Orders the NSX edge upgrade stages from precheck through upgrade to postcheck, with stepping
 * driven by declaration order.
 */
package com.vmware.evo.sddc.lcm.primitive.model.nsx;

public enum NsxEdgeUpgradeStage implements NsxUpgradeStage {
    NSX_UPGRADE_STAGE_EDGE_PRECHECK,
    NSX_UPGRADE_STAGE_EDGE_UPGRADE,
    NSX_UPGRADE_STAGE_EDGE_POSTCHECK;

    private static final NsxEdgeUpgradeStage stages[] = values();

    @Override
    public NsxEdgeUpgradeStage next() {
        // Wraps around: POSTCHECK has ordinal 2, and (2 + 1) % 3 gives 0, the precheck stage.
        return stages[(ordinal() + 1) % stages.length];
    }

    @Override
    public boolean isLast() {
        return this.equals(stages[stages.length - 1]);
    }

    @Override
    public boolean isPrecheck() {
        return this.equals(NSX_UPGRADE_STAGE_EDGE_PRECHECK);
    }
}
