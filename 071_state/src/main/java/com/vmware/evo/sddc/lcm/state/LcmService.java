package com.vmware.evo.sddc.lcm.state;

import com.vmware.evo.sddc.lcm.state.common.LCMStateFlag;

/**
 * Holds and changes the state of the LCM service.
 */
public interface LcmService {

    /**
     * Returns the current state
     *
     * @return LCMStateFlag
     */
    LCMStateFlag getLcmServiceState();

    /**
     * Sets the LCM service in-service.
     */
    void setLcmToInServiceState();

    /**
     * Sets the LCM service in maintenance.
     */
    void setLCMToMaintenanceState();
}
