package com.vmware.evo.sddc.lcm.model.upgrade.precheck;

/**
 * Enum as state machine for pre-check.
 */
public enum PrecheckStatus {
    /**
     * Listed in declaration order; ordinal comparisons depend on keeping this order.
     */
    PENDING, INPROGRESS, CANCELLED, SKIPPED, COMPLETED;
}
