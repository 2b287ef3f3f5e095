/*
 * Declares a single sync operation that takes no arguments and returns nothing.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory;

public interface HardwareSupportSyncService {
    void sync();
}
