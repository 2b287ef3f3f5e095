/*
 * Names the three task engines that metrics are reported for.
 */
package com.vmware.vcf.lcm.internal.taskrunner.core.models.metrics;

public enum TaskEngine {
    ASYNC,
    SYNC,
    PYTHON;
}
