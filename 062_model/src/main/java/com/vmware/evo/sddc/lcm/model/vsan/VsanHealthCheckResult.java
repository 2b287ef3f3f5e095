/*
 * Outcome values shared by single checks, groups and the overall result.
 */
package com.vmware.evo.sddc.lcm.model.vsan;

public enum VsanHealthCheckResult {
    GREEN,
    YELLOW,
    RED,
    SKIPPED
}
