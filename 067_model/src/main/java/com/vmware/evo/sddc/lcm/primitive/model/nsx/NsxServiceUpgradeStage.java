/*
 * Orders the three NSX service upgrade stages; next() cycles through them in declaration order and
 * isLast() marks SERVICE_POSTCHECK.
 */
package com.vmware.evo.sddc.lcm.primitive.model.nsx;

public enum NsxServiceUpgradeStage implements NsxUpgradeStage {
    NSX_UPGRADE_STAGE_SERVICE_PRECHECK,
    NSX_UPGRADE_STAGE_SERVICE_UPGRADE,
    NSX_UPGRADE_STAGE_SERVICE_POSTCHECK;

    /**
     * Kept as a field so next() and isLast() avoid the copy that values() makes on each call.
     */
    private static final NsxServiceUpgradeStage stages[] = values();

    @Override
    public NsxServiceUpgradeStage next() {
        return stages[(ordinal() + 1) % stages.length];
    }

    @Override
    public boolean isLast() {
        return this.equals(stages[stages.length - 1]);
    }

    @Override
    public boolean isPrecheck() {
        return this.equals(NSX_UPGRADE_STAGE_SERVICE_PRECHECK);
    }
}
