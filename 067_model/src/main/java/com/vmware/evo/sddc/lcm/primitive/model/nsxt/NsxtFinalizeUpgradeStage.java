/*
 * Orders the three finalize stages. next wraps from postcheck back to precheck, and isLast matches
 * postcheck.
 */
package com.vmware.evo.sddc.lcm.primitive.model.nsxt;

public enum NsxtFinalizeUpgradeStage implements NsxtUpgradeStage {
    NSX_UPGRADE_STAGE_FINALIZE_PRECHECK,
    NSX_UPGRADE_STAGE_UPGRADE_FINALIZE,
    NSX_UPGRADE_STAGE_FINALIZE_POSTCHECK;

    @Override
    public NsxtUpgradeStage next() {
        NsxtFinalizeUpgradeStage[] stages = NsxtFinalizeUpgradeStage.values();
        return stages[(this.ordinal() + 1) % stages.length];
    }

    @Override
    public boolean isLast() {
        NsxtFinalizeUpgradeStage[] stages = NsxtFinalizeUpgradeStage.values();
        return this.equals(stages[stages.length - 1]);
    }

    @Override
    public boolean isCancellable() {
        // Ordinals 0 and 1 pass; only the postcheck at ordinal 2 cannot be cancelled.
        return ordinal() <= NSX_UPGRADE_STAGE_UPGRADE_FINALIZE.ordinal();
    }
}
