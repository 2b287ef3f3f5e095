/*
 * Enum with a single constant used as the common services upgrade status.
 */
package com.vmware.evo.sddc.lcm.primitive.model.CommonServices;

public enum CommonServicesUpgradeStatus {
    COMMON_SERVICES_UPGRADE_STATUS
}
