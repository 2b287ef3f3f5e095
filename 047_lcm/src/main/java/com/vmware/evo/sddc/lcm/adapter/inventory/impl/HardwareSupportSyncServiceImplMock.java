package com.vmware.evo.sddc.lcm.adapter.inventory.impl;

import com.vmware.evo.sddc.lcm.adapter.inventory.HardwareSupportSyncService;

import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

/**
 * No-op implementation of the hardware support inventory sync service, used by the mock profile.
 */
@Component
@Profile("mocklogicalinventorysyncservice")
public class HardwareSupportSyncServiceImplMock implements HardwareSupportSyncService {

    /**
     * Does nothing; under the mock profile no hardware support inventory is loaded.
     */
    @Override
    public void sync() {

    }
}
