/*
 * States of a health check query, as carried in a query result.
 */
package com.vmware.evo.sddc.lcm.model.vsan;

public enum QueryStatus {
    SUCCESS,
    IN_PROGRESS,
    FAILURE;
}
