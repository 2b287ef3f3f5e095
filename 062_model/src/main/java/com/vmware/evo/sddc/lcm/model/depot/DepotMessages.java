/*
 * Turns a DepotStatus into a message-name string by mapping each status to a DepotMessageStatus
 * constant and returning that constant's name(). Names do not always match one to one:
 * INVALID_USER_CREDENTIAL yields "VMWARE_DEPOT_INVALID_CREDENTIAL".
 */
package com.vmware.evo.sddc.lcm.model.depot;

import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;

/**
 * Maps the depot connection status to its message name.
 */
public class DepotMessages {

    public enum DepotMessageStatus {
        VMWARE_DEPOT_UNKNOWN_HOST,
        VMWARE_DEPOT_NOT_AVAILABLE,
        VMWARE_DEPOT_USER_NOT_SET,
        VMWARE_DEPOT_INVALID_CREDENTIAL,
        VMWARE_DEPOT_INVALID_CREDENTIAL_USERID,
        VMWARE_DEPOT_UNKNOWN_ERROR,
        VMWARE_DEPOT_SUCCESS,
        VMWARE_DEPOT_STATUS_NOT_INITIALIZED,
        VMWARE_DEPOT_INVALID_COMPATIBILITY_SOFTWARE_SETS
    }

    /**
     * Stateless. UNKNOWN_FAILURE and any unmatched status both give "VMWARE_DEPOT_UNKNOWN_ERROR".
     */
    public static String getMessageForStatus(DepotStatus status) {

        // Null would make the switch throw NullPointerException, so it becomes an LcmException
        // with a specific error code.
        if (status == null) {
            throw new LcmException(LcmErrorCode.VMWARE_DEPOT_STATUS_NULL);
        }

        switch (status) {
            case UNKNOWN_HOST:
                return DepotMessageStatus.VMWARE_DEPOT_UNKNOWN_HOST.name();
            case NOT_AVAILABLE:
                return DepotMessageStatus.VMWARE_DEPOT_NOT_AVAILABLE.name();
            case USER_NOT_SET:
                return DepotMessageStatus.VMWARE_DEPOT_USER_NOT_SET.name();
            case INVALID_USER_CREDENTIAL:
                return DepotMessageStatus.VMWARE_DEPOT_INVALID_CREDENTIAL.name();
            case INVALID_COMPATIBILITY_SOFTWARE_SETS:
                return DepotMessageStatus.VMWARE_DEPOT_INVALID_COMPATIBILITY_SOFTWARE_SETS.name();
            case UNKNOWN_FAILURE:
                return DepotMessageStatus.VMWARE_DEPOT_UNKNOWN_ERROR.name();
            case NOT_INITIALIZED:
                return DepotMessageStatus.VMWARE_DEPOT_STATUS_NOT_INITIALIZED.name();
            case SUCCESS:
                return DepotMessageStatus.VMWARE_DEPOT_SUCCESS.name();
            // Each of the eight current DepotStatus constants has its own case, so only constants
            // added later reach this line.
            default:
                return DepotMessageStatus.VMWARE_DEPOT_UNKNOWN_ERROR.name();
        }
    }
}
