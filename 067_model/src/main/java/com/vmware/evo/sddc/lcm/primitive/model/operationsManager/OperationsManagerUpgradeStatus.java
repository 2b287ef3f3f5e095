/*
 * Declares a status enum with a single constant for this upgrade.
 */
package com.vmware.evo.sddc.lcm.primitive.model.operationsManager;

public enum OperationsManagerUpgradeStatus {
    OPERATIONS_MANAGER_UPGRADE_STATUS
}
