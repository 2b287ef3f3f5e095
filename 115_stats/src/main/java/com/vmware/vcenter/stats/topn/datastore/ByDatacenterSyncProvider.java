package com.vmware.vcenter.stats.topn.datastore;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vcenter.stats.topn.TopResult;

import java.util.Calendar;

/**
 * interface for accessing datastore statistics
 * 
 */
public interface ByDatacenterSyncProvider extends Service, ByDatacenterTypes {

    /**
     * This operation returns a list of Datastore objects based on a specified Datacenter object and ranked by a
     * specified performance counter.
     * 
     * @param invocationContext
     *     invocation context
     * @return the top-N result
     * 
     */
    TopResult get(
        String counter,
        long top,
        String datacenter,
        long interval,
        Calendar start,
        Calendar end,
        String verbosity,
        InvocationContext invocationContext);
}
