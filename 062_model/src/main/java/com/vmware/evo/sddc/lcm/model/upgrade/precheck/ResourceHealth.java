package com.vmware.evo.sddc.lcm.model.upgrade.precheck;

/**
 * Defines Health of the resource
 */
public enum ResourceHealth {
    /**
     * Resource unhealthy or inaccessible
     */
    RED,

    /**
     * Resource healthy but with warning alerts
     */
    YELLOW,

    /**
     * Resource healthy
     */
    GREEN,

    /**
     * Resource ignored
     */
    SKIPPED
}
