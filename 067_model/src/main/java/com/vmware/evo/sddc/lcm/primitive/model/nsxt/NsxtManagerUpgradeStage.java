/*
 * Orders the four manager upgrade stages. next advances and wraps to the first, and isLast matches
 * finalize.
 */
package com.vmware.evo.sddc.lcm.primitive.model.nsxt;

public enum NsxtManagerUpgradeStage implements NsxtUpgradeStage {
    // template steps for MANAGER components
    NSX_UPGRADE_STAGE_MANAGER_PRECHECK,
    NSX_UPGRADE_STAGE_UPGRADE_MANAGER,
    NSX_UPGRADE_STAGE_MANAGER_POSTCHECK,
    NSX_UPGRADE_STAGE_FINALIZE_UPGRADE;

    @Override
    public NsxtUpgradeStage next() {
        NsxtManagerUpgradeStage[] stages = NsxtManagerUpgradeStage.values();
        return stages[(this.ordinal() + 1) % stages.length];
    }

    @Override
    public boolean isLast() {
        NsxtManagerUpgradeStage[] stages = NsxtManagerUpgradeStage.values();
        return this.equals(stages[stages.length - 1]);
    }

    @Override
    public boolean isCancellable() {
        // Precheck and upgrade are cancellable; postcheck and finalize are not.
        return ordinal() <= NSX_UPGRADE_STAGE_UPGRADE_MANAGER.ordinal();
    }
}
