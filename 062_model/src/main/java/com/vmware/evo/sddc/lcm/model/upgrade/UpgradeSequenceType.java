/*
 * Lists the two upgrade sequence types a caller can choose between.
 */
package com.vmware.evo.sddc.lcm.model.upgrade;

public enum UpgradeSequenceType {
    OPTIMIZED_MAINTENANCE_WINDOW,
    SEQUENTIAL
}
