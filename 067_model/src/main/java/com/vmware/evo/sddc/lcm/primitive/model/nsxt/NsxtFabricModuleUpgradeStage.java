package com.vmware.evo.sddc.lcm.primitive.model.nsxt;

/**
 * This enum denotes the different set of states in which a particular host type can be defined.
 */
public enum NsxtFabricModuleUpgradeStage implements NsxtUpgradeStage {
    NSX_FABRIC_MODULE_PRECHECK_STAGE,
    NSX_FABRIC_MODULE_UPGRADE_STAGE,
    NSX_FABRIC_MODULE_POSTCHECK_STAGE;

    /**
     * Cached once so that next() and isLast() don't clone the values() array on every call.
     */
    private static final NsxtFabricModuleUpgradeStage[] stages = NsxtFabricModuleUpgradeStage.values();

    /**
     * Wraps from POSTCHECK back to PRECHECK. Check isLast() first.
     */
    @Override
    public NsxtUpgradeStage next() {
        return stages[(this.ordinal() + 1) % stages.length];
    }

    @Override
    public boolean isLast() {
        return this.equals(stages[stages.length - 1]);
    }

    /**
     * Strictly less than, so only the precheck is cancellable, unlike the other stage enums, which
     * include their upgrade stage.
     */
    @Override
    public boolean isCancellable() {
        return ordinal() < NSX_FABRIC_MODULE_UPGRADE_STAGE.ordinal();
    }
}
