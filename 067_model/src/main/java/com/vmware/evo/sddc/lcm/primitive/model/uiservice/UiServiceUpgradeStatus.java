/*
 * Declares a status enum with a single constant for this upgrade.
 */
package com.vmware.evo.sddc.lcm.primitive.model.uiservice;

public enum UiServiceUpgradeStatus {
    UI_SERVICE_UPGRADE_STATUS
}
