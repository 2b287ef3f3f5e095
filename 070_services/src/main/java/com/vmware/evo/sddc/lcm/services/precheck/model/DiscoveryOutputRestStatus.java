/*
 * Three states of a discovery output REST operation.
 */
package com.vmware.evo.sddc.lcm.services.precheck.model;

public enum DiscoveryOutputRestStatus {
    IN_PROGRESS, COMPLETED_WITH_SUCCESS, COMPLETED_WITH_FAILURE
}
