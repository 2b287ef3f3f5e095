/*
 * Orders the four edge upgrade stages. next steps forward and wraps after the last stage, and
 * isLast matches only the finalize stage.
 */
package com.vmware.evo.sddc.lcm.primitive.model.nsxt;

// template steps for EDGE components
public enum NsxtEdgeUpgradeStage implements NsxtUpgradeStage {
    NSX_UPGRADE_STAGE_EDGE_PRECHECK,
    NSX_UPGRADE_STAGE_UPGRADE_EDGE,
    NSX_UPGRADE_STAGE_EDGE_POSTCHECK,
    NSX_UPGRADE_STAGE_FINALIZE_UPGRADE;

    @Override
    public NsxtUpgradeStage next() {
        NsxtEdgeUpgradeStage[] stages = NsxtEdgeUpgradeStage.values();
        return stages[(this.ordinal() + 1) % stages.length];
    }

    @Override
    public boolean isLast() {
        NsxtEdgeUpgradeStage[] stages = NsxtEdgeUpgradeStage.values();
        return this.equals(stages[stages.length - 1]);
    }

    @Override
    public boolean isCancellable() {
        // Cancellable covers ordinals 0 and 1 (precheck and upgrade). Postcheck and finalize
        // return false.
        return ordinal() <= NSX_UPGRADE_STAGE_UPGRADE_EDGE.ordinal();
    }
}
