/*
 * Orders ESX host upgrade stages by declaration; next() moves one step forward.
 */
package com.vmware.evo.sddc.lcm.primitive.model.esx;

public enum EsxHostUpgradeStage {

    ESX_HOST_UPGRADE_STAGE_MAKE_VIM_CONNECTIONS,
    ESX_HOST_UPGRADE_STAGE_PRECHECK,
    ESX_HOST_UPGRADE_STAGE_DISABLE_DRS_RULES,
    ESX_HOST_UPGRADE_STAGE_TAKE_BACKUP,
    ESX_HOST_UPGRADE_STAGE_ENTER_MAINTENANCE_MODE,
    ESX_HOST_UPGRADE_STAGE_INSTALL_UPDATE,
    ESX_HOST_UPGRADE_STAGE_REBOOT,
    ESX_HOST_UPGRADE_STAGE_EXIT_MAINTENANCE_MODE,
    ESX_HOST_UPGRADE_STAGE_ENABLE_DRS_RULES,
    ESX_HOST_UPGRADE_STAGE_POSTCHECK,

    ESX_HOST_UPGRADE_STAGE_SUCCESS;

    private static final EsxHostUpgradeStage[] stages = EsxHostUpgradeStage.values();

    public EsxHostUpgradeStage next() {
        // ESX_HOST_UPGRADE_STAGE_SUCCESS is ordinal 10 of 11, so (10+1)%11 = 0 returns
        // MAKE_VIM_CONNECTIONS instead of throwing.
        return stages[(this.ordinal() + 1) % stages.length];
    }
}
