package com.vmware.evo.sddc.lcm.services.spi;

/**
 * Switches the service between maintenance mode and normal service mode.
 */
public abstract class LcmUpgradeService {
    /**
     * @return true on successful status change, false otherwise
     */
    public abstract boolean putServiceInMaintenanceMode();

    /**
     * @return true on successful status change, false otherwise
     */
    public abstract boolean putServiceInServiceMode();
}
