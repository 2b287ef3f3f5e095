/*
 * Orders the stages of a VUM-based ESX host upgrade by declaration, so ordinal position drives
 * next() as well as the cleanup and cancel predicates. Reordering or inserting constants shifts
 * which stages count as needing cleanup or as cancellable.
 */
package com.vmware.evo.sddc.lcm.primitive.model.esx;

public enum EsxHostVumUpgradeStage {

    ESX_UPGRADE_VUM_STAGE_PRECHECK,
    ESX_UPGRADE_VUM_STAGE_SCAN_CUSTOM_IMAGE_SPEC,
    ESX_UPGRADE_VUM_STAGE_ADD_HOST_TO_VC_INVENTORY,
    ESX_UPGRADE_VUM_STAGE_UPLOAD_FILES,
    ESX_UPGRADE_VUM_STAGE_REGISTER_UPLOADED_FILES,
    ESX_UPGRADE_VUM_STAGE_CREATE_BASELINES,
    ESX_UPGRADE_VUM_STAGE_CREATE_BASELINE_GROUP,
    ESX_UPGRADE_VUM_STAGE_ATTACH_BASELINE_GROUP,
    ESX_UPGRADE_VUM_STAGE_SCAN_HOST,
    ESX_UPGRADE_VUM_STAGE_TAKE_BACKUP,
    ESX_UPGRADE_VUM_STAGE_DISABLE_DRS_RULES,
    ESX_UPGRADE_VUM_STAGE_INSTALL_UPDATE,
    ESX_UPGRADE_VUM_STAGE_ENABLE_DRS_RULES,
    ESX_UPGRADE_VUM_STAGE_CLEANUP,
    ESX_UPGRADE_VUM_STAGE_REMOVE_HOST_FROM_VC_INVENTORY,
    ESX_UPGRADE_VUM_STAGE_NSX_FINALIZE_UPGRADE,
    ESX_UPGRADE_VUM_STAGE_NSXT_HOST_SYNC,
    ESX_UPGRADE_VUM_STAGE_POSTCHECK,

    ESX_UPGRADE_VUM_STAGE_SUCCESS;


    private static final EsxHostVumUpgradeStage[] stages = EsxHostVumUpgradeStage.values();

    /**
     * Steps to the following stage; ESX_UPGRADE_VUM_STAGE_SUCCESS (ordinal 18 of 19) wraps to
     * ESX_UPGRADE_VUM_STAGE_PRECHECK.
     */
    public EsxHostVumUpgradeStage next() {
        return stages[(this.ordinal() + 1) % stages.length];
    }

    /**
     * True strictly between UPLOAD_FILES (3) and CLEANUP (13), which covers
     * REGISTER_UPLOADED_FILES through ENABLE_DRS_RULES; UPLOAD_FILES and CLEANUP themselves return
     * false.
     */
    public boolean isCleanupRequired() {
        return this.ordinal() > EsxHostVumUpgradeStage.ESX_UPGRADE_VUM_STAGE_UPLOAD_FILES.ordinal()
                && this.ordinal() < EsxHostVumUpgradeStage.ESX_UPGRADE_VUM_STAGE_CLEANUP.ordinal();
    }

    /**
     * True from PRECHECK (0) through INSTALL_UPDATE (11) inclusive; ENABLE_DRS_RULES onward
     * returns false.
     */
    public boolean isCancellable() {
        return this.ordinal() <= EsxHostVumUpgradeStage.ESX_UPGRADE_VUM_STAGE_INSTALL_UPDATE.ordinal();
    }
}
