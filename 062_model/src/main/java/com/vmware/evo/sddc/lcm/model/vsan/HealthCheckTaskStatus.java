/*
 * Progress states of a health check task, used both overall and per resource.
 */
package com.vmware.evo.sddc.lcm.model.vsan;

public enum HealthCheckTaskStatus
{
    SUCCESS,
    INPROGRESS,
    FAILED
}
