/*
 * Two-state resource status: either AVAILABLE or FAILED.
 */
package com.vmware.evo.sddc.lcm.model.internal;

public enum ResourceStatus {
    AVAILABLE,
    FAILED
}
