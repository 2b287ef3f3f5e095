/*
 * Three outcome values, ERROR, AVAILABLE and SKIPPED, with ordinals zero to two.
 */
package com.vmware.evo.sddc.lcm.model.internal;

public enum Status {
    ERROR,
    AVAILABLE,
    SKIPPED
}
