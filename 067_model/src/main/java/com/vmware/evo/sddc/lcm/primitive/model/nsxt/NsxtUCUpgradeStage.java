/*
 * Orders the six stages of this upgrade flow, from cluster precheck through backup, trust setup,
 * payload, EULA and the update itself. The values array is cached once in a static field.
 */
package com.vmware.evo.sddc.lcm.primitive.model.nsxt;

public enum NsxtUCUpgradeStage implements NsxtUpgradeStage {
    // template steps for UC upgrade
    NSX_UPGRADE_STAGE_CLUSTER_PRECHECK,
    /**
     * Two constants share this line; they hold ordinals 1 and 2.
     */
    NSX_PERFORM_BACKUP, NSX_ENABLE_COMPUTE_MANAGER_BI_DIRECTIONAL_TRUST,
    NSX_UPGRADE_STAGE_SET_UPGRADE_PAYLOAD,
    NSX_UPGRADE_ACCEPT_UPGRADE_EULA,
    NSX_UPGRADE_STAGE_UPDATE_UC;

    private static final NsxtUCUpgradeStage[] stages = NsxtUCUpgradeStage.values();

    @Override
    public NsxtUpgradeStage next() {
        return stages[(this.ordinal() + 1) % stages.length];
    }

    @Override
    public boolean isLast() {
        return this.equals(stages[stages.length - 1]);
    }

    @Override
    public boolean isCancellable() {
        // UPDATE_UC is the last constant, so every stage satisfies this test and all are
        // cancellable.
        return ordinal() <= NSX_UPGRADE_STAGE_UPDATE_UC.ordinal();
    }
}
