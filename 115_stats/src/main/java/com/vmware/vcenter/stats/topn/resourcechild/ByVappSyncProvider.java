package com.vmware.vcenter.stats.topn.resourcechild;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vcenter.stats.topn.TopResult;

import java.util.Calendar;

/**
 * Get top children data
 */
public interface ByVappSyncProvider extends Service, ByVappTypes {

    /**
     * Get the top child data of a vApp according to the given counter and interval
     * 
     * @param counter The counter name
     * @param top The number of top children to return
     * @param vApp The vApp id to get its children performance
     * @param interval The interval of the query.
     * @param start The start time of the query.
     * @param end The end time of the query.
     * @param verbosity The verbosity of the returned record.
     * @param ic Invocation context for the operation.
     * @return the top children data
     */
    public TopResult get(String counter,
                         long top,
                         String vApp,
                         long interval,
                         Calendar start,
                         Calendar end,
                         String verbosity,
                         InvocationContext ic);
}
