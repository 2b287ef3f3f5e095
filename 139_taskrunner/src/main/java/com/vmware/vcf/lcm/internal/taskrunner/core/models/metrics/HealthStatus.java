package com.vmware.vcf.lcm.internal.taskrunner.core.models.metrics;

/**
 * Represents the health status of a taskEngine. (GREEN, YELLOW, or RED).
 */
public enum HealthStatus {

    /**
     * Declaration order fixes each constant's ordinal, so reordering changes any ordinal-based
     * comparison or storage.
     */
    GREEN,
    YELLOW,
    RED;
}
