/*
 * Orders the four edge-component parallel upgrade stages. next wraps from the last stage back to
 * the first, isLast detects the finalize stage, and only precheck and upgrade are cancellable.
 */
package com.vmware.evo.sddc.lcm.primitive.model.nsxt;

// template steps for EDGE components
public enum NsxtEdgeComponentParallelUpgradeStage implements NsxtUpgradeStage {
    NSX_EDGE_TYPE_PRECHECK,
    NSX_EDGE_TYPE_UPGRADE,
    NSX_EDGE_TYPE_POSTCHECK,
    NSX_EDGE_TYPE_FINALIZE_UPGRADE;

    @Override
    public NsxtUpgradeStage next() {
        NsxtEdgeComponentParallelUpgradeStage[] stages = NsxtEdgeComponentParallelUpgradeStage.values();
        // Modulo wrap, for example FINALIZE_UPGRADE at ordinal 3 gives (3+1)%4=0, which is
        // PRECHECK.
        return stages[(this.ordinal() + 1) % stages.length];
    }

    @Override
    public boolean isLast() {
        NsxtEdgeComponentParallelUpgradeStage[] stages = NsxtEdgeComponentParallelUpgradeStage.values();
        return this.equals(stages[stages.length - 1]);
    }

    @Override
    public boolean isCancellable() {
        return ordinal() <= NSX_EDGE_TYPE_UPGRADE.ordinal();
    }
}
