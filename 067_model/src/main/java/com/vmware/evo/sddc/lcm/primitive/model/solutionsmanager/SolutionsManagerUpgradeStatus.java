/*
 * Declares a status enum with a single constant for this upgrade.
 */
package com.vmware.evo.sddc.lcm.primitive.model.solutionsmanager;

public enum SolutionsManagerUpgradeStatus {
    SOLUTIONS_MANAGER_UPGRADE_STATUS
}
