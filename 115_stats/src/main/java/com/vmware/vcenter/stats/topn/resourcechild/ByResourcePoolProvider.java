package com.vmware.vcenter.stats.topn.resourcechild;

import com.vmware.vapi.bindings.server.AsyncContext;

/**
 * The stats.topn.resource-child.by_resource_pool interface provides methods that operate on the
 * top N descendants of the given resource pool.
 */
public interface ByResourcePoolProvider extends com.vmware.vapi.bindings.Service, com.vmware.vcenter.stats.topn.resourcechild.ByResourcePoolTypes {


    /**
     * Results are delivered through ctx. endVal and verbosityVal may be null.
     */
    public void get(
        java.lang.String counter,
        long topVal,
        java.lang.String resourcepoolVal,
        long intervalVal,
        java.util.Calendar startVal,
        java.util.Calendar endVal,
        java.lang.String verbosityVal,
        AsyncContext<com.vmware.vcenter.stats.topn.TopResult> ctx);

    
}
