/*
 * Orders the three host-component parallel upgrade stages. next advances and wraps, isLast matches
 * the postcheck, and cancellation is allowed up to and including the upgrade stage.
 */
package com.vmware.evo.sddc.lcm.primitive.model.nsxt;

public enum NsxtHostComponentParallelUpgradeStage implements NsxtUpgradeStage {
    // template steps for HOST components
    NSX_HOST_TYPE_PRECHECK_STAGE,
    NSX_HOST_TYPE_UPGRADE_STAGE,
    NSX_HOST_TYPE_POSTCHECK_STAGE;

    @Override
    public NsxtUpgradeStage next() {
        NsxtHostComponentParallelUpgradeStage[] stages = NsxtHostComponentParallelUpgradeStage.values();
        // With three stages, the postcheck at ordinal 2 yields (2+1)%3=0, which is the precheck
        // stage.
        return stages[(this.ordinal() + 1) % stages.length];
    }

    @Override
    public boolean isLast() {
        NsxtHostComponentParallelUpgradeStage[] stages = NsxtHostComponentParallelUpgradeStage.values();
        return this.equals(stages[stages.length - 1]);
    }

    @Override
    public boolean isCancellable() {
        return ordinal() <= NSX_HOST_TYPE_UPGRADE_STAGE.ordinal();
    }
}
