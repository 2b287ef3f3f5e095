package com.vmware.evo.sddc.lcm.model.depot;

/**
 * Enum representing the status of an external depot.
 */
public enum ExternalDepotStatus {
    /**
     * Outcome of checking an external depot connection.
     */
    DEPOT_UNKNOWN_HOST,
    DEPOT_NOT_AVAILABLE,
    DEPOT_USER_NOT_SET,
    DEPOT_INVALID_CREDENTIAL,
    UNKNOWN_FAILURE,
    DEPOT_CONNECTION_SUCCESSFUL
}
