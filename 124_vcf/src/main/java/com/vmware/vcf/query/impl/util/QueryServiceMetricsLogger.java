/*
 * Implementations supply logMetrics, which takes no arguments and returns nothing.
 */
package com.vmware.vcf.query.impl.util;

public interface QueryServiceMetricsLogger {
    void logMetrics();
}
