package com.vmware.vcenter.stats.topn.datastore;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vcenter.stats.topn.TopResult;

import java.util.Calendar;

/**
 * interface for accessing datastore statistics
 * 
 */
public interface ByStoragePodProvider extends Service, ByStoragePodTypes {

    /**
     * This operation returns a list of Datastore objects based on a specified StoragePod object and ranked by a
     * specified performance counter.
     * 
     * @param handler
     *     Result handler for handling a {@link TopResult} response.
     * 
     */
    void get(
            String counter,
            long top,
            String storagepod,
            long interval,
            Calendar start,
            Calendar end,
            String verbosity,
            AsyncContext<TopResult> handler);
}
