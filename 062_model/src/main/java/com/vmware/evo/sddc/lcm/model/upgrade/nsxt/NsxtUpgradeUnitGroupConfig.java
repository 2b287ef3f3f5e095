/*
 * Pairs an upgrade group's id with the upgrade mode to use for it, where the mode starts as
 * maintenance_mode and can be replaced later; toString prints both.
 */
package com.vmware.evo.sddc.lcm.model.upgrade.nsxt;

public class NsxtUpgradeUnitGroupConfig {

    public enum UpgradeModeEnum {
        maintenance_mode, in_place, stage_in_vlcm }

    private String groupId;
    private UpgradeModeEnum upgradeMode;

    public NsxtUpgradeUnitGroupConfig(String groupId) {
        this.groupId = groupId;
        // Sets a default mode so a new group has one even if setUpgradeMode is never called.
        this.upgradeMode = UpgradeModeEnum.maintenance_mode;
    }

    public void setUpgradeMode(UpgradeModeEnum upgradeMode) {
        this.upgradeMode = upgradeMode;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public UpgradeModeEnum getUpgradeMode() {
        return this.upgradeMode;
    }

    @Override
    public String toString() {
        return "GroupId: " + this.groupId + " UpgradeMode: " + this.upgradeMode.toString();
    }
}
