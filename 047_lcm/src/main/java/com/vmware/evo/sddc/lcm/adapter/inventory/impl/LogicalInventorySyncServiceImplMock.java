/*
 * Replaces the logical inventory sync service under the "mocklogicalinventorysyncservice" profile.
 * sync does nothing, and both accessors return null, so callers must cope with a missing refresh
 * trigger and batch control.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory.impl;

import com.vmware.evo.sddc.lcm.adapter.inventory.LogicalInventorySyncService;

import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

/**
 * LogicalInventorySyncService mock
 */
@Component
@Profile("mocklogicalinventorysyncservice")
public class LogicalInventorySyncServiceImplMock extends LogicalInventorySyncService {
    @Override
    public void sync() {
        // No op
    }

    @Override
    public CacheRefreshTriggerImpl getCacheRefreshTrigger() {
        return null;
    }

    @Override
    public CacheBatchControlImpl getCacheBatchControl() {
        return null;
    }
}
