/*
 * Enumerates the two FSM task kinds, NATIVE and PYTHON; the trailing comma is legal.
 */
package com.vmware.vcf.lcm.internal.taskrunner.models;

public enum FsmTaskType {
    NATIVE, PYTHON,
}
