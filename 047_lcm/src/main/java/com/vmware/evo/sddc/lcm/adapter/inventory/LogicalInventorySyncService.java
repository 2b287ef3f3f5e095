/*
 * Abstract contract that triggers the logical inventory sync and exposes the cache refresh trigger
 * and cache batch control implementations that a subclass supplies.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory;

import com.vmware.evo.sddc.lcm.adapter.inventory.impl.CacheBatchControlImpl;
import com.vmware.evo.sddc.lcm.adapter.inventory.impl.CacheRefreshTriggerImpl;

public abstract class LogicalInventorySyncService {
    public abstract void sync();

    public abstract CacheRefreshTriggerImpl getCacheRefreshTrigger();

    public abstract CacheBatchControlImpl getCacheBatchControl();
}
