/*
 * Declares host preparation operations: preparing an ordinary host or the primary host with an
 * ESXi username, a DVS name and an EVC flag, and listing a host's capacity disks.
 */
package com.vmware.evo.sddc.common.hostservices;

import com.vmware.vim.binding.vim.host.ScsiDisk;

import java.util.List;

public interface HostPreparationService {
    void prepareHost(Host host,
                     boolean hostHasVsphere62,
                     String esxUsername,
                     String dvsName,
                     boolean enableEvc);
    
    void preparePrimaryHost(Host host,
                            String esxUsername,
                            String dvsName,
                            boolean enableEvc);

    List<ScsiDisk> getCapacityDisks(Host host);
}
