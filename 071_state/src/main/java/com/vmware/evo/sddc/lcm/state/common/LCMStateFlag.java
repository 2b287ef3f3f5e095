package com.vmware.evo.sddc.lcm.state.common;

/**
 * The possible states of the LCM service.
 */
public enum LCMStateFlag {

    /**
     * LCM is in-service.
     */
    IN_SERVICE,

    /**
     * LCM is in maintenance.
     */
    MAINTENANCE

}
