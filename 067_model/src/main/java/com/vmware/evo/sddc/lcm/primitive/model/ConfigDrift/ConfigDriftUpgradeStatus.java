/*
 * Enum with a single constant used as the config drift upgrade status.
 */
package com.vmware.evo.sddc.lcm.primitive.model.ConfigDrift;

public enum ConfigDriftUpgradeStatus {
    CONFIG_DRIFT_UPGRADE_STATUS
}
