package com.vmware.vcenter.stats.topn.datastore;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vcenter.stats.topn.TopResult;

import java.util.Calendar;

/**
 * interface for accessing datastore statistics
 * 
 */
public interface ByDatacenterProvider extends Service, ByDatacenterTypes {

    /**
     * This operation returns a list of Datastore objects based on a specified Datacenter object and ranked by a
     * specified performance counter.
     * 
     * @param handler
     *     Result handler for handling a {@link TopResult} response.
     * 
     */
    void get(
            String counter,
            long top,
            String datacenter,
            long interval,
            Calendar start,
            Calendar end,
            String verbosity,
            AsyncContext<TopResult> handler);
}
