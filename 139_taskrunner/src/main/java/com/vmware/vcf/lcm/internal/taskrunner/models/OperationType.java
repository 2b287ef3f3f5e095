/*
 * Two constants, SYNC and ASYNC, selecting how an operation runs.
 */
package com.vmware.vcf.lcm.internal.taskrunner.models;

public enum OperationType {
    SYNC, ASYNC
}
