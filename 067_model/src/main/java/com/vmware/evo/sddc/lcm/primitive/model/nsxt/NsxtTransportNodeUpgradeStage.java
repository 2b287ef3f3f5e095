/*
 * Orders the transport node stages: precheck, maintenance-mode dry run, upgrade, postcheck. next
 * wraps after the postcheck.
 */
package com.vmware.evo.sddc.lcm.primitive.model.nsxt;

public enum NsxtTransportNodeUpgradeStage implements NsxtUpgradeStage {
    NSX_TRANSPORT_NODE_PRECHECK_STAGE,
    NSX_TRANSPORT_NODE_EMM_DRY_RUN_STAGE,
    NSX_TRANSPORT_NODE_UPGRADE_STAGE,
    NSX_TRANSPORT_NODE_POSTCHECK_STAGE;

    @Override
    public NsxtUpgradeStage next() {
        NsxtTransportNodeUpgradeStage[] stages = NsxtTransportNodeUpgradeStage.values();
        return stages[(this.ordinal() + 1) % stages.length];
    }

    @Override
    public boolean isLast() {
        NsxtTransportNodeUpgradeStage[] stages = NsxtTransportNodeUpgradeStage.values();
        return this.equals(stages[stages.length - 1]);
    }

    @Override
    public boolean isCancellable() {
        // Ordinals 0 to 2 pass, so the dry run and the upgrade stage are cancellable as well as
        // the precheck. Only the postcheck is not.
        return ordinal() <= NsxtTransportNodeUpgradeStage.NSX_TRANSPORT_NODE_UPGRADE_STAGE.ordinal();
    }
}
