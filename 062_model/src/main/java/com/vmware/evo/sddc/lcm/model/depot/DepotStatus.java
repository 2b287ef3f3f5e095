/*
 * Depot connection outcomes; DepotMessages.getMessageForStatus turns each one into a message-name
 * string.
 */
package com.vmware.evo.sddc.lcm.model.depot;

/**
 * To provide depot connection status.
 */
public enum DepotStatus {
    UNKNOWN_HOST,
    NOT_AVAILABLE,
    USER_NOT_SET,
    INVALID_USER_CREDENTIAL,
    NOT_INITIALIZED,
    INVALID_COMPATIBILITY_SOFTWARE_SETS,
    UNKNOWN_FAILURE,
    SUCCESS
}
