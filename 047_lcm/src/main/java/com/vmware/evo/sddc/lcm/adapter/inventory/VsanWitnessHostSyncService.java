package com.vmware.evo.sddc.lcm.adapter.inventory;

/**
 * Service that synchronizes <code>VsanWitnessHost</code> inventory.
 */
public interface VsanWitnessHostSyncService {

    /**
     * Runs one synchronization of the witness host inventory.
     */
    void sync();
}
