package com.vmware.vcenter.stats.topn.vm;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vcenter.stats.topn.TopResult;

import java.util.Calendar;

/**
 * Get top virtual machine data
 */
public interface ByHostSyncProvider extends Service, ByHostTypes {

    /**
     * Get the top virtual machine data within the host
     * 
     * @param counter The counter name
     * @param top The number of top virtual machines to return
     * @param host The host id to get its virtual machine performance
     * @param interval The interval of the query.
     * @param start The start time of the query.
     * @param end The end time of the query.
     * @param verbosity The verbosity of the returned record.
     * @param ic Invocation context for the operation.
     * @return the top virtual machine data
     */
    public TopResult get(String counter,
                         long top,
                         String host,
                         long interval,
                         Calendar start,
                         Calendar end,
                         String verbosity,
                         InvocationContext ic);
}
