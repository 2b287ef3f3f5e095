/*
 * Synchronous provider contract for the same query: get returns the TopResult directly and
 * receives the caller's InvocationContext.
 */
package com.vmware.vcenter.stats.topn.host;

import com.vmware.vcenter.stats.topn.TopResult;

import java.util.Calendar;

public interface ByClusterSyncProvider extends com.vmware.vapi.bindings.Service, com.vmware.vcenter.stats.topn.host.ByClusterTypes {
    public TopResult get(String counter, long top, String cluster, long interval, Calendar start, Calendar end, String verbosity, com.vmware.vapi.bindings.server.InvocationContext ctx);
}
