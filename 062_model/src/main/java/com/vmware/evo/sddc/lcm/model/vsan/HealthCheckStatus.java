/*
 * Two-state switch telling whether a health check is enabled or disabled.
 */
package com.vmware.evo.sddc.lcm.model.vsan;

public enum HealthCheckStatus {

    ENABLED,
    DISABLED;

}
