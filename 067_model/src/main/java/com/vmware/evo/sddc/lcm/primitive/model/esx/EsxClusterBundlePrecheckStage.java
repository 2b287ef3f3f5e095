/*
 * Orders the cluster bundle precheck stages by declaration so that callers can advance through
 * them with next().
 */
package com.vmware.evo.sddc.lcm.primitive.model.esx;

public enum EsxClusterBundlePrecheckStage {

    ESX_UPGRADE_VUM_STAGE_SCAN_CUSTOM_IMAGE_SPEC,
    ESX_UPGRADE_VUM_STAGE_UPLOAD_FILES,
    ESX_UPGRADE_VUM_STAGE_REGISTER_UPLOADED_FILES,
    ESX_UPGRADE_VUM_STAGE_CREATE_BASELINES,
    ESX_UPGRADE_VUM_STAGE_CREATE_BASELINE_GROUP,
    ESX_UPGRADE_VUM_STAGE_ATTACH_BASELINE_GROUP,
    ESX_UPGRADE_VUM_STAGE_SCAN_HOST,
    ESX_UPGRADE_VUM_STAGE_CLEANUP,

    ESX_UPGRADE_VUM_STAGE_SUCCESS;

    private static final EsxClusterBundlePrecheckStage[] stages = EsxClusterBundlePrecheckStage.values();

    public EsxClusterBundlePrecheckStage next() {
        // Wraps around: ESX_UPGRADE_VUM_STAGE_SUCCESS is ordinal 8 of 9, so (8+1)%9 = 0 returns
        // the scan stage.
        return stages[(this.ordinal() + 1) % stages.length];
    }
}
