package com.vmware.vcenter.stats.topn.resourcechild;

import com.vmware.vapi.bindings.server.AsyncContext;

/**
 * The stats.topn.resource-child.by_cluster interface provides methods that operate on the top N
 * descendants of the given cluster.
 */
public interface ByClusterProvider extends com.vmware.vapi.bindings.Service, com.vmware.vcenter.stats.topn.resourcechild.ByClusterTypes {


    /**
     * Results are delivered through ctx rather than returned. endVal and verbosityVal may be null.
     */
    public void get(
        java.lang.String counter,
        long topVal,
        java.lang.String clusterVal,
        long intervalVal,
        java.util.Calendar startVal,
        java.util.Calendar endVal,
        java.lang.String verbosityVal,
        AsyncContext<com.vmware.vcenter.stats.topn.TopResult> ctx);

    
}
