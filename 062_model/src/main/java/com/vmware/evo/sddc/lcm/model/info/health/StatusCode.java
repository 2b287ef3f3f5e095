/*
 * Three-level colour code stored as the statusCode of each HealthStatus.
 */
package com.vmware.evo.sddc.lcm.model.info.health;

public enum StatusCode {
    RED,
    YELLOW,
    GREEN
}
