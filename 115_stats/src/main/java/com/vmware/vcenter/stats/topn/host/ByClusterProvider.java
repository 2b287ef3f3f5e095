/*
 * Asynchronous provider contract for the by-cluster top-N query: get returns nothing and delivers
 * its TopResult or error through the supplied AsyncContext.
 */
package com.vmware.vcenter.stats.topn.host;

import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vcenter.stats.topn.TopResult;

import java.util.Calendar;

public interface ByClusterProvider extends com.vmware.vapi.bindings.Service, com.vmware.vcenter.stats.topn.host.ByClusterTypes {
    public void get(String counter, long top, String cluster, long interval, Calendar start, Calendar end, String verbosity, AsyncContext<TopResult> asyncContext);
}
