package com.vmware.evo.sddc.lcm.model.data;

/**
 * Server model enum to hold the current status of a spec validation session.
 */
public enum ValidationStatus {

    /**
     * Listed in lifecycle order; callers comparing by ordinal depend on this order.
     */
    VALIDATION_PENDING,
    VALIDATION_INPROGRESS,
    VALIDATION_COMPLETED_WITH_SUCCESS,
    VALIDATION_COMPLETED_WITH_FAILURE

}
