package com.vmware.vcf.rest.api.model.v1.hosts;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * State of the Physical Nic i.e. whether it is active or not or whether is in use or not.
 */
@ApiConstant
public final class PhysicalNicState {

    /**
     * This class holds only constants. The constructor throws, so even a reflective instantiation
     * fails.
     */
    private PhysicalNicState() {
        throw new AssertionError();
    }

    /**
     * The NIC is inactive or active but down or active but admin disabled.
     */
    public static final String INACTIVE = "INACTIVE";

    /**
     * The NIC is in use by some services or as dirty.
     */
    public static final String ACTIVE_IN_USE = "ACTIVE_IN_USE";

    /**
     * The NIC is active and not used by any service.
     */
    public static final String ACTIVE_NOT_IN_USE = "ACTIVE_NOT_IN_USE";

    /**
     * Joins every state with ", ". A new state must be appended here too, or this list will omit
     * it.
     */
    public static final String ALL_CONSTANTS = INACTIVE + ", " + ACTIVE_IN_USE + ", " + ACTIVE_NOT_IN_USE;

}
