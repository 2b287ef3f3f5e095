/*
 * Orders the NSX manager upgrade stages, including a backup stage that callers can drop through
 * values(boolean); stepping and end detection follow declaration order.
 */
package com.vmware.evo.sddc.lcm.primitive.model.nsx;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

@SuppressFBWarnings("ME_ENUM_FIELD_SETTER")
public enum NsxManagerUpgradeStage implements NsxUpgradeStage {
    NSX_UPGRADE_STAGE_MANAGER_PRECHECK,
    NSX_UPGRADE_STAGE_BACKUP_MANAGER,
    NSX_UPGRADE_STAGE_UPLOAD_UPGRADE_BUNDLE,
    NSX_UPGRADE_STAGE_UPGRADE_MANAGER,
    NSX_UPGRADE_STAGE_MANAGER_POSTCHECK;

    private static final NsxManagerUpgradeStage stages[] = values();

    @Override
    public NsxManagerUpgradeStage next() {
        return stages[(ordinal() + 1) % stages.length];
    }

    /**
     * With skipBackup the result has one slot fewer and copies every stage but BACKUP_MANAGER in
     * order (PRECHECK, UPLOAD_UPGRADE_BUNDLE, UPGRADE_MANAGER, POSTCHECK). Otherwise it returns a
     * clone of all five, so callers cannot alter the cached array. next() ignores this choice.
     */
    public static final Enum<NsxManagerUpgradeStage>[] values(boolean skipBackup) {
        if(skipBackup) {
            NsxManagerUpgradeStage[] stagesWithoutBackup = new NsxManagerUpgradeStage[stages.length - 1];
            int indx = 0;
            for(NsxManagerUpgradeStage stage : stages) {
                if(!stage.equals(NSX_UPGRADE_STAGE_BACKUP_MANAGER)) {
                    stagesWithoutBackup[indx++] = stage;
                }
            }
            return stagesWithoutBackup;
        }
        return stages.clone();
    }

    @Override
    public boolean isLast() {
        return this.equals(stages[stages.length - 1]);
    }

    @Override
    public boolean isPrecheck() {
        return this.equals(NSX_UPGRADE_STAGE_MANAGER_PRECHECK);
    }
}
