package com.vmware.vcf.rest.api.model.v1.depots;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * Constants representing the status of depot connection attempts during configuration.
 * These values indicate the result of depot connection testing and configuration.
 */
@ApiConstant
public final class DepotStatus {
    /**
     * Depot hostname is unknown or cannot be resolved
     */
    public static final String DEPOT_UNKNOWN_HOST = "DEPOT_UNKNOWN_HOST";

    /**
     * Depot is not available or not reachable
     */
    public static final String DEPOT_NOT_AVAILABLE = "DEPOT_NOT_AVAILABLE";

    /**
     * Depot user credentials have not been set
     */
    public static final String DEPOT_USER_NOT_SET = "DEPOT_USER_NOT_SET";

    /**
     * Depot credentials are invalid or authentication failed
     */
    public static final String DEPOT_INVALID_CREDENTIAL = "DEPOT_INVALID_CREDENTIAL";

    /**
     * Unknown failure occurred during depot connection or configuration
     */
    public static final String UNKNOWN_FAILURE = "UNKNOWN_FAILURE";

    /**
     * Depot connection and configuration was successful
     */
    public static final String DEPOT_CONNECTION_SUCCESSFUL = "DEPOT_CONNECTION_SUCCESSFUL";

    /**
     * All constants for Depot status
     */
    public static final String ALL_CONSTANTS = DEPOT_UNKNOWN_HOST + ", "
            + DEPOT_NOT_AVAILABLE + ", "
            + DEPOT_USER_NOT_SET + ", "
            + DEPOT_INVALID_CREDENTIAL + ", "
            + UNKNOWN_FAILURE + ", "
            + DEPOT_CONNECTION_SUCCESSFUL;

    /**
     * Constants holder only; the throw also stops instantiation through reflection.
     */
    private DepotStatus() {
        throw new AssertionError();
    }
}
