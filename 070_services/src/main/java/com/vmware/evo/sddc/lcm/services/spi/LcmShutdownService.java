package com.vmware.evo.sddc.lcm.services.spi;

/**
 * Lets callers ask the service to begin shutting down; the result tells whether it was not in
 * maintenance mode.
 */
public interface LcmShutdownService {
    /**
     * @return true if service is not under maintenance mode, false otherwise
     */
    boolean initiateShutdown();
}
